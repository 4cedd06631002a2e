package app.ui;

import androidx.lifecycle.Observer;

import com.soltania.inshort.activity.HomeActivity;

import java.util.Objects;

public final class BooleanObserver implements Observer {

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        int i = HomeActivity.defaultValue;
        Objects.requireNonNull(bool);
    }
}

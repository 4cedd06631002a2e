/*
 * Observes Boolean updates only to reject null: a null value throws NullPointerException, and any
 * other value is ignored.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class BooleanObserver implements Observer {

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(bool);
    }
}

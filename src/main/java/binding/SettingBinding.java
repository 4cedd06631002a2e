package binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.facebook.ads.NativeAdLayout;

/** SettingActivity's views: the two native ad containers and the six rows, d to i. */
public final class SettingBinding {
    public final NestedScrollView a;
    public final LinearLayout b;
    public final NativeAdLayout c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;

    public SettingBinding(NestedScrollView a, LinearLayout b, NativeAdLayout c, TextView d, TextView e, TextView f,
                          TextView g, TextView h, TextView i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}

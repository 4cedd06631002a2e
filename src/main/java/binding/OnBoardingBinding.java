package binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

/** OnBoardingActivity's views: a the root, b the pager, d the indicator dots, e the Next button. */
public final class OnBoardingBinding {
    public final RelativeLayout a;
    public final ViewPager2 b;
    public final LinearLayout d;
    public final LinearLayout e;

    public OnBoardingBinding(RelativeLayout a, LinearLayout d, LinearLayout e, ViewPager2 b, int kind) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.e = e;
    }
}

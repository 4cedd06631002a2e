/*
 * Holds the onboarding screen's views in final fields set once by the constructor, so the activity
 * reaches them without lookups. The constructor takes the pager after the two layouts, not in
 * field order.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

/** OnBoardingActivity's views: the root, the pager, the indicator dots and the Next button. */
public final class OnBoardingBinding {
    public final RelativeLayout root;
    public final ViewPager2 viewPager;
    public final LinearLayout indicatorLayout;
    public final LinearLayout nextButton;

    public OnBoardingBinding(RelativeLayout root, LinearLayout indicatorLayout, LinearLayout nextButton, ViewPager2 viewPager,
                             int kind) {
        this.root = root;
        this.viewPager = viewPager;
        this.indicatorLayout = indicatorLayout;
        this.nextButton = nextButton;
    }
}

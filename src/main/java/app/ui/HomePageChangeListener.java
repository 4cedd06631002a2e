/*
 * Switches the home screen's toolbar icons whenever the ViewPager2 page changes.
 */
package app.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.soltania.inshort.activity.HomeActivity;

public final class HomePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final HomeActivity activity;

    public HomePageChangeListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        HomeActivity activity = this.activity;
        // Page 0 shows icon1 and icon2 and hides icon3; every other page shows only icon3.
        if (i == 0) {
            activity.binding.icon1.setVisibility(View.VISIBLE);
            activity.binding.icon2.setVisibility(View.VISIBLE);
            activity.binding.icon3.setVisibility(View.GONE);
            return;
        }
        activity.binding.icon1.setVisibility(View.GONE);
        activity.binding.icon2.setVisibility(View.GONE);
        activity.binding.icon3.setVisibility(View.VISIBLE);
    }
}

package app.ui;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.soltania.inshort.activity.HomeActivity;

public final class HomePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final HomeActivity activity;

    public HomePageChangeListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    /**
     * Page 0 shows icon1 and icon2 and hides icon3. Every other page reverses this. Visibility 0
     * is VISIBLE and 8 is GONE.
     */
    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        HomeActivity activity = this.activity;
        if (i == 0) {
            ((ImageView) activity.binding.icon1).setVisibility(0);
            ((ImageView) activity.binding.icon2).setVisibility(0);
            ((ImageView) activity.binding.icon3).setVisibility(8);
            return;
        }
        ((ImageView) activity.binding.icon1).setVisibility(8);
        ((ImageView) activity.binding.icon2).setVisibility(8);
        ((ImageView) activity.binding.icon3).setVisibility(0);
    }
}

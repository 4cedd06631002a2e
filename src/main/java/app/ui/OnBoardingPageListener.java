/*
 * Forwards every ViewPager2 page change on the onboarding screen to the activity, passing the new
 * page index.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.soltania.inshort.activity.OnBoardingActivity;

public final class OnBoardingPageListener extends ViewPager2.OnPageChangeCallback {
    public final OnBoardingActivity activity;

    public OnBoardingPageListener(OnBoardingActivity onBoardingActivity) {
        this.activity = onBoardingActivity;
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        // The activity updates its page indicators using the selected position.
        this.activity.updateIndicators(i);
    }
}

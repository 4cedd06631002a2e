package home;

import app.ads.InterstitialCloseListener;

/**
 * HomeFragment's interstitial close callback: opens the slide at the position that was clicked.
 */
public final class SlideAdCloseListener implements InterstitialCloseListener {
    public final HomeFragment fragment;
    public final int position;

    public SlideAdCloseListener(HomeFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClosed() {
        fragment.openSlide(position);
    }
}

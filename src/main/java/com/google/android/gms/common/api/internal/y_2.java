package com.google.android.gms.common.api.internal;

import app.ads.InterstitialCloseListener;
import home.HomeFragment;

/**
 * HomeFragment's interstitial close callback: opens the slide at the position that was clicked.
 */
public final class y_2 implements InterstitialCloseListener {
    public final HomeFragment fragment;
    public final int position;

    public y_2(HomeFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClosed() {
        fragment.openSlide(position);
    }
}

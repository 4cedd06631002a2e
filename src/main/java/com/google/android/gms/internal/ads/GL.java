package com.google.android.gms.internal.ads;

import com.soltania.inshort.model.Category;

import app.ads.InterstitialCloseListener;
import home.HomeFragment;

/** HomeFragment's interstitial close callback: opens the category that was tapped. */
public final class GL implements InterstitialCloseListener {
    public final HomeFragment fragment;
    public final Category category;

    public GL(HomeFragment fragment, Category category) {
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public void onClosed() {
        fragment.onCategoryClick(category);
    }
}

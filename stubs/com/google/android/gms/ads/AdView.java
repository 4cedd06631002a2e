// Stand-in for the AdMob SDK's AdView (ad service, not rebuilt): a plain view whose loads always succeed with a blank banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdSize adSize;
    public String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The blank banner is loaded at once; it shows nothing. */
    public void loadAd(AdRequest adRequest) {
    }
}

// Stand-in for the Ad Manager SDK's AdManagerAdView (ad service, not rebuilt): an AdMob banner view.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public class AdManagerAdView extends AdView {
    public AdManagerAdView(Context context) {
        super(context);
    }
}

// Stand-in for the Meta Audience Network SDK's AdOptionsView (ad service, not rebuilt): a plain, empty view for the ad choices icon.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}

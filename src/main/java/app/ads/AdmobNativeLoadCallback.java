/*
 * Forwards a loaded AdMob native ad to AdManager.populateNativeAd together with the container
 * captured at construction, which is where the rendered ad ends up.
 */
package app.ads;

import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdmobNativeLoadCallback implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adManager;
    public final LinearLayout layout;

    public AdmobNativeLoadCallback(AdManager adManager, LinearLayout linearLayout){
        this.adManager = adManager;
        this.layout = linearLayout;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd2) {
        AdManager.populateNativeAd(adManager, nativeAd2, layout);
    }
}

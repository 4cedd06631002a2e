/*
 * Renders a loaded AdMob native ad into the container given at construction by passing both to
 * AdManager.populateNativeAd, the same way AdmobNativeLoadCallback does.
 */
package app.ads;

import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdmobNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adManager;
    public final LinearLayout layout;

    public AdmobNativeLoadListener(AdManager adManager, LinearLayout linearLayout){
        this.adManager = adManager;
        this.layout = linearLayout;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd2) {
//        Admob native
        AdManager.populateNativeAd(adManager, nativeAd2, layout);
    }
}

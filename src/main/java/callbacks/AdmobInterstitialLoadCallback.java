package callbacks;

import android.util.Log;

import app.ads.AdManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * AdMob counterpart of AdmobManagerInterstitialCallback: keeps the loaded interstitial on the
 * AdManager for showInterstitial. AdManager passes kind 1; the kind is only recorded.
 */
public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdManager adManager;
    public final int kind;

    public AdmobInterstitialLoadCallback(AdManager adManager, int kind) {
        this.adManager = adManager;
        this.kind = kind;
    }

    /**
     * Resetting the field to null makes AdManager.showInterstitial throw instead of showing a
     * stale ad.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        adManager.interstitialAd = null;
        Log.d("myApp24", "onAdFailedToLoad: ");
    }

    /**
     * The stored ad is the one showInterstitial shows. The full-screen callback is attached here,
     * before any show can happen.
     */
    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        adManager.interstitialAd = ad;
        adManager.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this, 1));
    }
}

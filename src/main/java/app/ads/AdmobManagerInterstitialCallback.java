/*
 * Receives the result of an Ad Manager interstitial load started by AdManager.loadInterstitial and
 * records it on the manager, where showInterstitial either finds the ad or throws.
 */
package app.ads;

import android.util.Log;

import callbacks.FullScreenCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public final class AdmobManagerInterstitialCallback extends AdManagerInterstitialAdLoadCallback {
    public final AdManager adManager;

    public AdmobManagerInterstitialCallback(AdManager adManager){
        this.adManager = adManager;
    }

    /**
     * Clearing the field makes sure an ad from an earlier load is not shown after a reload fails.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
//        Ad Manager interstitial
        adManager.adManagerInterstitial = null;
        Log.d("myApp24", "onAdFailedToLoad: ");
    }

    @Override
    public final void onAdLoaded(AdManagerInterstitialAd ad) {
        // The full-screen callback is attached right away, so it is in place before
        // showInterstitial can display the ad.
        adManager.adManagerInterstitial = ad;
        adManager.adManagerInterstitial.setFullScreenContentCallback(
            new FullScreenCallback(this, 3)
        );
    }
}

/*
 * Handles events of a Meta interstitial loaded in AdManager.loadInterstitial. Load success is not
 * recorded here, because showInterstitial checks readiness itself through isAdLoaded. Load errors
 * are only logged, and a dismissal is passed to the manager's close callback when one is set.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final AdManager adManager;

    public FacebookInterstitialListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onAdLoaded(Ad ad) {

    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.d("myApp24", "onError: fb inter " + adError.getErrorMessage());
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
//        Facebook interstitial
        if (adManager.callback != null) adManager.callback.onClosed();
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }
}

/*
 * One listener class serves both ironSource interstitials and banners, and AdManager passes mode 0
 * for an interstitial and 1 for a banner. Mode is read only in onAdClicked and onAdLoadFailed;
 * every other callback behaves the same whatever the mode. Apart from logging, the one event with
 * an effect is onAdClosed, which passes the close to the manager's callback.
 */
package app.ads;

import android.util.Log;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public final class IronSourceListener implements LevelPlayInterstitialListener, LevelPlayBannerListener {
    /**
     * 0 selects the interstitial branch; any other value falls through to the default, banner
     * branch.
     */
    public final int mode;
    public final AdManager adManager;

    public IronSourceListener(AdManager adManager, int mode){
        this.mode = mode;
        this.adManager = adManager;
    }

    private void onBannerEvent(AdInfo adInfo) {
    }

    private void onInterstitialEvent(AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
        switch (mode) {

            case 0:
//                IS Interstitial
                break;
            default:
//                IS Banner
        }
    }

    /**
     * The interstitial close is forwarded to AdManager.callback when one is set; nothing else on
     * the manager changes.
     */
    @Override
    public void onAdClosed(AdInfo adInfo) {
//        IS Interstitial
        if (adManager.callback != null) adManager.callback.onClosed();
    }

    @Override
    public void onAdLeftApplication(AdInfo adInfo) {

    }

    /**
     * Both branches log the same message, so the log does not show which ad unit failed.
     */
    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
        switch (mode) {

            case 0:
                Log.d("myApp24", "onAdLoadFailed: ");
//                IS Interstitial
                break;
            default:
                Log.d("myApp24", "onAdLoadFailed: ");
//                IS Banner
        }
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
//        IS Banner
        Log.d("myApp24", "onAdLoaded: ");
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
//        IS Interstitial
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
//        IS Interstitial
        Log.d("myApp24", "onAdReady: ");
    }

    @Override
    public void onAdScreenDismissed(AdInfo adInfo) {
//        IS Banner
    }

    @Override
    public void onAdScreenPresented(AdInfo adInfo) {
//        IS Banner
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
//        IS Interstitial
    }
}

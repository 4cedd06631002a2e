/*
 * Listens to a Meta banner load started by AdManager.showBanner and only logs the outcome: the
 * placement id on success and the error message on failure. Clicks and impressions are ignored,
 * and nothing on the manager changes.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class FacebookBannerListener implements AdListener {
    public final AdManager adManager;

    public FacebookBannerListener(AdManager adManager){
        this.adManager = adManager;
    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.d("myApp24", "onAdLoaded: " + ad.getPlacementId());
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.d("myApp24", "onError: " + adError.getErrorMessage());
    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }
};

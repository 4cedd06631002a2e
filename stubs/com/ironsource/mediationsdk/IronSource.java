// Stand-in for the IronSource (LevelPlay) SDK's IronSource (ad service, not rebuilt): initialisation is only recorded; every load gives a blank ad, and showing it reports its close.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public final class IronSource {
    public static boolean initialized;
    public static LevelPlayInterstitialListener interstitialListener;

    public enum AD_UNIT {
        INTERSTITIAL
    }

    public static void init(Context context, String appKey, AD_UNIT... adUnits) {
        initialized = true;
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    /** The blank interstitial is ready at once; the listener, if any, hears it on the main looper. */
    public static void loadInterstitial() {
        LevelPlayInterstitialListener listener = interstitialListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdReady(new AdInfo());
        });
    }

    /** Nothing is drawn; the ad is closed right away, on the main looper. */
    public static void showInterstitial() {
        LevelPlayInterstitialListener listener = interstitialListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdClosed(new AdInfo());
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    /** The blank banner loads at once; its listener, if any, hears it on the main looper. */
    public static void loadBanner(IronSourceBannerLayout banner) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (banner.listener != null) banner.listener.onAdLoaded(new AdInfo());
        });
    }
}

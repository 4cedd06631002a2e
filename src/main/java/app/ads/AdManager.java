/*
 * Loads and shows banner, interstitial and native ads for a single activity through one of several
 * ad SDKs. The instance methods read the shared configuration on each call and branch on the
 * chosen network, so changing it between calls changes which SDK the next call uses. Interstitials
 * need two steps in order: loadInterstitial starts an asynchronous load whose listener records the
 * ad in a public field here, and showInterstitial later reads that field. The listener objects
 * keep a reference back to this manager and report a closed interstitial through its callback
 * field.
 */
package app.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import callbacks.AdmobInterstitialLoadCallback;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.soltania.inshort.R;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import config.AdConfig;

/**
 * Ad helper for one activity. AdConfig.adNetwork picks the network, matched without regard to
 * case. Every public call does nothing when AdConfig.enabled is false, and an unrecognised
 * network name also falls through every branch with no effect.
 */
public final class AdManager {
    /**
     * Context for every view and SDK call made by this manager and by the listeners that hold it.
     */
    public final Activity activity;
    /**
     * Set by AdmobManagerInterstitialCallback when a load succeeds and reset to null when one
     * fails; showInterstitial throws while it is null.
     */
    public AdManagerInterstitialAd adManagerInterstitial;
    /**
     * The Meta banner most recently created by showBanner; each call replaces it.
     */
    public com.facebook.ads.AdView metaBannerView;
    /**
     * Read by showInterstitial for the admob network. Nothing in this class assigns it, so a load
     * listener must store the ad here before show is called, or show throws.
     */
    public InterstitialAd interstitialAd;
    /**
     * A new object is created by each Meta load. It exists before loading finishes, which is why
     * showInterstitial also checks isAdLoaded.
     */
    public com.facebook.ads.InterstitialAd metaInterstitial;
    /**
     * FacebookNativeAdListener reads the ad from here and calls methods on it directly, so this
     * must hold the ad being loaded before that listener's onAdLoaded runs.
     */
    public NativeAd metaNativeAd;
    /**
     * The Unity banner view most recently created by showBanner.
     */
    public com.unity3d.services.banners.BannerView unityBanner;
    public final UnityAdsInitListener unityInitListener = new UnityAdsInitListener();
    public final UnityBannerListener unityBannerListener = new UnityBannerListener();
    /**
     * Shared across calls. A successful load shows the interstitial at once, so for Unity a single
     * showInterstitial call both loads and shows.
     */
    public final UnityAdsLoadListener unityLoadListener = new UnityAdsLoadListener(this);
    /**
     * Reports a finished Unity interstitial to callback.
     */
    public final UnityAdsShowListener unityShowListener = new UnityAdsShowListener(this);
    /**
     * Notified by the Meta, ironSource and Unity interstitial listeners when an ad closes. It may
     * stay null; every listener checks for null before calling onClosed.
     */
    public InterstitialCloseListener callback;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Inflates a fresh unified native layout and fills each asset view only when the layout has
     * that view and the ad supplies that asset, registering each filled view with the NativeAdView
     * through its setter. A view whose asset is missing keeps the layout's default content. If
     * inflation returns null or the ad is null, the container is left as it was.
     */
    public static void populateNativeAd(AdManager adManager, com.google.android.gms.ads.nativead.NativeAd nativeAd2, LinearLayout linearLayout) {
        // The layout is inflated with no parent, so it takes its layout params only when the
        // container adds it at the end.
        NativeAdView nativeAdView = (NativeAdView)
            ((LayoutInflater) linearLayout.getContext().getSystemService("layout_inflater")).inflate(R.layout.native_ad_unified, null);
        if (nativeAdView != null && nativeAd2 != null) {
            MediaView mediaView = (MediaView) nativeAdView.findViewById(R.id.ad_media);
            if (mediaView != null && nativeAd2.getMediaContent() != null) {
                mediaView.setMediaContent(nativeAd2.getMediaContent());
                nativeAdView.setMediaView(mediaView);
            }

            ImageView adIcon = (ImageView) nativeAdView.findViewById(R.id.ad_app_icon);
            if (adIcon != null && nativeAd2.getIcon() != null && nativeAd2.getIcon().getDrawable() != null) {
                adIcon.setImageDrawable(nativeAd2.getIcon().getDrawable());
                nativeAdView.setIconView(adIcon);
            }

            TextView adHeadline = (TextView) nativeAdView.findViewById(R.id.headlineView);
            if (adHeadline != null && nativeAd2.getHeadline() != null) {
                adHeadline.setText(nativeAd2.getHeadline());
                nativeAdView.setHeadlineView(adHeadline);
            }

            RatingBar adStarRatingView = (RatingBar) nativeAdView.findViewById(R.id.ad_rating_bar);
            // The rating is a boxed Double that is null when the ad has none, so it is unboxed
            // only after the null check.
            Double ratingBar = nativeAd2.getStarRating();
            if (adStarRatingView != null && ratingBar != null) {
                adStarRatingView.setRating(ratingBar.floatValue());
                // Disabled so the displayed rating cannot be changed by touch.
                adStarRatingView.setEnabled(false);
                nativeAdView.setStarRatingView(adStarRatingView);
            }

            TextView adBodyView = (TextView) nativeAdView.findViewById(R.id.ad_body_text);
            if (adBodyView != null && nativeAd2.getBody() != null) {
                adBodyView.setText(nativeAd2.getBody());
                nativeAdView.setBodyView(adBodyView);
            }

            Button adCallToActionView = (Button) nativeAdView.findViewById(R.id.ad_call_to_action);
            String call_to_action = nativeAd2.getCallToAction();
            if (adCallToActionView != null && call_to_action != null) {
                adCallToActionView.setText(call_to_action);
                nativeAdView.setCallToActionView(adCallToActionView);
            }

            // Binding happens after all asset views are registered, so the ad is attached to the
            // fully populated view.
            nativeAdView.setNativeAd(nativeAd2);
            // Clearing first makes a repeated load replace the previous ad instead of stacking a
            // second one.
            linearLayout.removeAllViews();
            linearLayout.addView(nativeAdView);
        }
    }

    /**
     * Converts the container width from pixels to density-independent units, which the adaptive
     * banner API takes. Example: a container 1080 px wide at density 2.75 gives 392.7, and the int
     * cast truncates it to 392 dp.
     */
    public static AdSize getAdSize(Activity activity, LinearLayout ad_container) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = ad_container.getWidth();
        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Starts an asynchronous interstitial load for the configured network; the result arrives
     * through a listener, so nothing can be shown yet when this returns. Unity has no branch here:
     * for Unity, showInterstitial performs the load.
     */
    public final void loadInterstitial() {
        if (AdConfig.enabled) {
            Activity activity = this.activity;
            if (AdConfig.adNetwork.equalsIgnoreCase("admob")) {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(activity, AdConfig.admobInterstitialId, adRequest, new AdmobInterstitialLoadCallback(this, 1));
            } else if (AdConfig.adNetwork.equalsIgnoreCase("admanager")) {
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                AdManagerInterstitialAd.load(activity, AdConfig.adManagerInterstitialId, adRequest, new AdmobManagerInterstitialCallback(this));
            } else if (AdConfig.adNetwork.equalsIgnoreCase("meta")) {
                // The new object replaces any previous one, so isAdLoaded on the field reflects
                // only this load.
                metaInterstitial = new com.facebook.ads.InterstitialAd(activity, AdConfig.metaInterstitialId);
                InterstitialAdListener interstitialAdListener = new FacebookInterstitialListener(this);
                AdSettings.addTestDevice("00000000-0000-0000-0000-000000000001");
                AdSettings.addTestDevice("00000000-0000-0000-0000-000000000002");
                metaInterstitial.loadAd(metaInterstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            } else if (AdConfig.adNetwork.equalsIgnoreCase("ironsource")) {
                // ironSource is initialised on each load before the listener is set and the load
                // requested. Mode 0 sends the shared listener's mode-dependent callbacks down
                // their interstitial branch.
                IronSource.init(activity, AdConfig.ironsourceAppKey, IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.setLevelPlayInterstitialListener(new IronSourceListener(this, 0));
                IronSource.loadInterstitial();
            }
        }
    }

    /**
     * Builds a banner for the configured network and adds it to the container; the ad itself loads
     * asynchronously after the view is in place. AdMob and Ad Manager size the banner to the
     * container width through getAdSize, while Meta, Unity and ironSource use fixed sizes.
     */
    public final void showBanner(LinearLayout ad_container) {
        if (AdConfig.enabled) {
            Activity activity = this.activity;
            if (AdConfig.adNetwork.equalsIgnoreCase("admob")) {
                com.google.android.gms.ads.AdView bannerAdView = new com.google.android.gms.ads.AdView(activity);
                bannerAdView.setAdSize(getAdSize(activity, ad_container));
                bannerAdView.setAdUnitId(AdConfig.admobBannerId);
                ad_container.removeAllViews();
                ad_container.addView(bannerAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                bannerAdView.loadAd(adRequest);
            } else if (AdConfig.adNetwork.equalsIgnoreCase("admanager")) {
                AdManagerAdView bannerAdView = new AdManagerAdView(activity);
                bannerAdView.setAdSize(getAdSize(activity, ad_container));
                bannerAdView.setAdUnitId(AdConfig.adManagerBannerId);
                ad_container.removeAllViews();
                ad_container.addView(bannerAdView);
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                bannerAdView.loadAd(adRequest);
            } else if (AdConfig.adNetwork.equalsIgnoreCase("meta")) {
                metaBannerView = new com.facebook.ads.AdView(activity, AdConfig.metaBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                ad_container.removeAllViews();
                ad_container.addView(metaBannerView);
                AdSettings.addTestDevice("00000000-0000-0000-0000-000000000001");
                AdSettings.addTestDevice("00000000-0000-0000-0000-000000000002");
                AdListener adListener = new FacebookBannerListener(this);
                metaBannerView.loadAd(metaBannerView.buildLoadAdConfig().withAdListener(adListener).build());
                Log.d("myApp24", "showBannerAd: on shoe fb ad");
            } else if (AdConfig.adNetwork.equalsIgnoreCase("unity")) {
                // Unity uses a fixed 320 by 50 size, and the listener is attached before load is
                // called.
                unityBanner = new com.unity3d.services.banners.BannerView(activity, AdConfig.unityBannerId, new com.unity3d.services.banners.UnityBannerSize(320, 50));
                unityBanner.setListener(unityBannerListener);
                unityBanner.load();
                ad_container.removeAllViews();
                ad_container.addView(unityBanner);
            } else if (AdConfig.adNetwork.equalsIgnoreCase("ironsource")) {
                IronSourceBannerLayout iSbanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                // Mode 1 makes the shared listener take its default, banner branch.
                iSbanner.setLevelPlayBannerListener(new IronSourceListener(this, 1));
                IronSource.loadBanner(iSbanner);
                ad_container.addView(iSbanner);
            }
        }
    }

    /**
     * Displays what loadInterstitial prepared. For AdMob, Ad Manager and Meta it throws when no ad
     * is ready, so callers must handle the exception. For Unity it starts a load that shows on
     * success; ironSource calls the SDK's show with no local check.
     */
    public final void showInterstitial() throws Exception {
        if (AdConfig.enabled) {
            Activity activity = this.activity;
            if (AdConfig.adNetwork.equalsIgnoreCase("admob")) {
                // A null field covers both a failed load and one still in progress, so this
                // exception is also thrown when show is called too early.
                if (interstitialAd != null) interstitialAd.show(activity);
                else throw new Exception("Admob interstitial ad failed to load");
            } else if (AdConfig.adNetwork.equalsIgnoreCase("admanager")) {
                // A failed load resets the field to null in the load callback, so a stale ad from
                // an earlier load is not shown here.
                if (adManagerInterstitial != null) adManagerInterstitial.show(activity);
                else throw new Exception("Admob interstitial ad failed to load");
            } else if (AdConfig.adNetwork.equalsIgnoreCase("meta")) {
                // isAdLoaded separates an object that exists from one that has finished loading.
                if (metaInterstitial != null && metaInterstitial.isAdLoaded()) metaInterstitial.show();
                else throw new Exception("Facebook interstitial ad failed to load");
            } else if (AdConfig.adNetwork.equalsIgnoreCase("unity")) {
                IUnityAdsLoadListener loadListener = unityLoadListener;
                // UnityAdsLoadListener shows this same placement id after the load, so the two
                // strings must stay equal.
                UnityAds.load("Interstitial_Android", loadListener);
            } else if (AdConfig.adNetwork.equalsIgnoreCase("ironsource")) {
                IronSource.showInterstitial();
            }
        }
    }
}

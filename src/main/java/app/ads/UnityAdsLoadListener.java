/*
 * Completes the Unity interstitial flow: AdManager.showInterstitial starts a load, and when it
 * succeeds this listener shows the same placement at once with default options, sending show
 * events to the manager's UnityAdsShowListener. A failed load is ignored, so nothing is shown.
 */
package app.ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final AdManager adManager;

    public UnityAdsLoadListener(AdManager adManager){
        this.adManager = adManager;
    }

    @Override
    public final void onUnityAdsAdLoaded(String str) {
//        Unity interstitial
        AdManager adManager2 = adManager;
        com.unity3d.ads.UnityAds.show(adManager2.activity, "Interstitial_Android", new com.unity3d.ads.UnityAdsShowOptions(), adManager2.unityShowListener);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {

    }
}

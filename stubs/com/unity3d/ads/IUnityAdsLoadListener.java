// Stand-in for the Unity Ads SDK's IUnityAdsLoadListener (ad service, not rebuilt): the result of a load.
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}

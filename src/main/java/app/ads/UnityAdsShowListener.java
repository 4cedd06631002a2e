/*
 * Handles display events for the Unity interstitial shown by UnityAdsLoadListener. Only completion
 * has an effect: it logs and notifies AdManager.callback when one is set. Show failures are
 * ignored, so the callback is not called when the ad cannot be shown.
 */
package app.ads;

import android.util.Log;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsShowListener implements IUnityAdsShowListener {
    public final AdManager adManager;

    public UnityAdsShowListener(AdManager adManager){
        this.adManager = adManager;
    }

    @Override
    public final void onUnityAdsShowClick(String str) {

    }

    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
//        Unity interstitial
        Log.d("myApp24", "onUnityAdsShowComplete: ");
        if (adManager.callback != null) adManager.callback.onClosed();
    }

    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {

    }

    @Override
    public final void onUnityAdsShowStart(String str) {

    }
}

/*
 * Receives Unity Ads initialization results; both callbacks are empty, so success and failure have
 * no effect. AdManager holds one instance.
 */
package app.ads;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsInitListener implements IUnityAdsInitializationListener {
    @Override
    public final void onInitializationComplete() {

    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String str) {

    }
}

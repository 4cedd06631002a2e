// Stand-in for a library internal (signals-based SCAR interstitial ad listener) merged into ScarAdLoader by R8; compile-only.
package signalads;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class SignalInterstitialListener {
	public SignalInterstitialListener(ScarInterstitialAdHandler handler, SignalFullscreenAd ad) {
	}
}

// Stand-in for a library internal (signals-based SCAR banner ad listener) merged into ScarAdLoader by R8; compile-only.
package signalads;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public final class SignalBannerListener {
	public SignalBannerListener(ScarBannerAdHandler handler, SignalBannerAd ad) {
	}
}

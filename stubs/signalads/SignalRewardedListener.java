// Stand-in for a library internal (signals-based SCAR rewarded ad listener) merged into ScarAdLoader by R8; compile-only.
package signalads;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class SignalRewardedListener {
	public SignalRewardedListener(ScarRewardedAdHandler handler, SignalFullscreenAd ad) {
	}
}

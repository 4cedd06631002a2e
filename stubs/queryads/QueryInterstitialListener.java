// Stand-in for a library internal (query-info-based SCAR interstitial ad listener) merged into ScarAdLoader by R8; compile-only.
package queryads;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class QueryInterstitialListener {
	public QueryInterstitialListener(ScarInterstitialAdHandler handler, QueryFullscreenAd ad) {
	}
}

// Stand-in for a library internal (query-info-based SCAR rewarded ad listener) merged into ScarAdLoader by R8; compile-only.
package queryads;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class QueryRewardedListener {
	public QueryRewardedListener(ScarRewardedAdHandler handler, QueryFullscreenAd ad) {
	}
}

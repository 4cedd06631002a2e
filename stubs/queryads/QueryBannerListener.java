// Stand-in for a library internal (query-info-based SCAR banner ad listener) merged into ScarAdLoader by R8; compile-only.
package queryads;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public final class QueryBannerListener {
	public QueryBannerListener(ScarBannerAdHandler handler, QueryBannerAd ad) {
	}
}

// Stand-in for a library internal (query-info-based SCAR banner ad) merged into ScarAdLoader and BackgroundTask by R8; compile-only.
package queryads;

import android.content.Context;
import android.widget.RelativeLayout;

import admeta.AdMetadata;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.query.QueryInfo;

public final class QueryBannerAd {
	public RelativeLayout container;
	public int width;
	public int height;
	public AdView adView;
	public Object listener;

	public QueryBannerAd(Context context, AdMetadata metadata, QueryInfo queryInfo, com.unity3d.scar.adapter.common.c errorHandler) {
	}

	public void loadAd(Object loadListener) {
	}
}

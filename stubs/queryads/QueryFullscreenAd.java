// Stand-in for a library internal (query-info-based SCAR fullscreen ad) merged into ScarAdLoader by R8; compile-only.
package queryads;

import android.content.Context;

import admeta.AdMetadata;
import com.google.android.gms.ads.query.QueryInfo;

public final class QueryFullscreenAd {
	public Object listener;

	public QueryFullscreenAd(Context context, AdMetadata metadata, QueryInfo queryInfo, com.unity3d.scar.adapter.common.c errorHandler, int type) {
	}
}

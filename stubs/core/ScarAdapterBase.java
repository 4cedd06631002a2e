// Stand-in for a library internal (SCAR adapter base) merged into ScarAdLoader by R8; compile-only.
package core;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.Map;

import admeta.AdMetadata;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public abstract class ScarAdapterBase {
	public Map loadedAds;
	public Object adsErrorHandler;

	public abstract void loadInterstitialAd(Context context, AdMetadata metadata, ScarInterstitialAdHandler handler);

	public abstract void loadBannerAd(Context context, RelativeLayout container, AdMetadata metadata, int width, int height, ScarBannerAdHandler handler);

	public abstract void loadRewardedAd(Context context, AdMetadata metadata, ScarRewardedAdHandler handler);
}

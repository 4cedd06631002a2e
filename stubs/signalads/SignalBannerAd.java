// Stand-in for a library internal (signals-based SCAR banner ad) merged into ScarAdLoader and BackgroundTask by R8; compile-only.
package signalads;

import android.content.Context;
import android.widget.RelativeLayout;

import admeta.AdMetadata;
import com.google.android.gms.ads.AdView;
import signals.SignalsStorage;

public final class SignalBannerAd {
	public RelativeLayout container;
	public int width;
	public int height;
	public AdView adView;
	public Object listener;

	public SignalBannerAd(Context context, AdMetadata metadata, SignalsStorage signalsStorage, com.unity3d.scar.adapter.common.c errorHandler) {
	}

	public void loadAd(Object loadListener) {
	}
}

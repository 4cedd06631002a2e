// Stand-in for a library internal (signals-based SCAR fullscreen ad) merged into ScarAdLoader by R8; compile-only.
package signalads;

import android.content.Context;

import admeta.AdMetadata;
import signals.SignalsStorage;

public final class SignalFullscreenAd {
	public Object listener;

	public SignalFullscreenAd(Context context, AdMetadata metadata, SignalsStorage signalsStorage, com.unity3d.scar.adapter.common.c errorHandler, int type) {
	}
}

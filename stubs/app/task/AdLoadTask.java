// Stand-in for a library internal (SCAR fullscreen ad load task) merged into ScarAdLoader by R8; compile-only.
package app.task;

import admeta.AdMetadata;
import core.ScarAdapterBase;

public final class AdLoadTask implements Runnable {
	public AdLoadTask(ScarAdapterBase adapter, Object ad, AdMetadata metadata, int kind) {
	}

	@Override
	public void run() {
	}
}

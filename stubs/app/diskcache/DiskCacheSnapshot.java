// Stand-in for a library internal (disk cache entry snapshot) merged into DiskCacheEntry by R8; compile-only.
package app.diskcache;

import okio.Source;

public final class DiskCacheSnapshot {
	public DiskCacheSnapshot(DiskCache cache, String key, long sequenceNumber, Source[] sources) {
	}
}

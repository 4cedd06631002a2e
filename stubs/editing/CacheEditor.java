// Stand-in for a library internal (disk cache entry editor) merged into DiskCacheEntry and FaultTolerantSink by R8; compile-only.
package editing;

public final class CacheEditor {
	public Object cache;

	public void detach() {
	}
}

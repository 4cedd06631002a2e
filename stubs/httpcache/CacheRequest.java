// Stand-in for a library internal (HTTP cache write request) merged into FaultTolerantSource by R8; compile-only.
package httpcache;

public final class CacheRequest {
	public void abort() {
	}
}

// Stand-in for a library internal (the source that FaultTolerantSource wraps) merged into FaultTolerantSource by R8; compile-only.
package streams;

import java.io.IOException;

public final class StoryScrollListener {
	public long read(Buffer sink, long byteCount) throws IOException {
		return 0L;
	}

	public Timeout timeout() {
		return null;
	}

	public void close() throws IOException {
	}
}

// Stand-in for a library internal (forwarding sink, an Okio ForwardingSink) merged into FaultTolerantSink by R8; compile-only.
package streams;

import java.io.IOException;

import okio.ForwardingSink;

public class AdViewHolder extends ForwardingSink {
	public AdViewHolder(Sink sink) {
		super(sink);
	}

	public void write(Buffer source, long byteCount) throws IOException {
	}
}

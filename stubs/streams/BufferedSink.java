// Stand-in for a library internal (buffered byte sink) merged into FaultTolerantSource by R8; compile-only.
package streams;

public class BufferedSink {
	public Buffer buffer() {
		return null;
	}

	public void emitCompleteSegments() {
	}

	public void close() {
	}
}

/*
 * Reads from a delegate source and tees every chunk into a cache sink. The hasErrors flag makes
 * sure the cache sink is closed, or the request aborted, at most once.
 */
package app.diskcache;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

// Copies everything read from the delegate into the cache sink; a failed read or close aborts the cache request.
public final class FaultTolerantSource implements Source {
	public final BufferedSink sourceBuffer;
	public final okhttp3.internal.cache.CacheRequest editor;
	public final BufferedSource delegate;
	public boolean hasErrors;

	public FaultTolerantSource(BufferedSource delegate, okhttp3.internal.cache.CacheRequest editor, BufferedSink sourceBuffer) {
		this.delegate = delegate;
		this.editor = editor;
		this.sourceBuffer = sourceBuffer;
	}

	public  long read(Buffer sink, long maxBytesToRead) throws IOException {
		long read;
		try {
			read = delegate.read(sink, maxBytesToRead);
		} catch (IOException e) {
			if (!hasErrors) {
				hasErrors = true;
				editor.abort();
			}
			throw e;
		}
		BufferedSink buffer = sourceBuffer;
		if(read != -1L) {
			// The newly read bytes sit at the end of sink, so copying from size - read takes
			// exactly this chunk. For example, with 10 bytes already buffered and 4 read, the copy
			// is bytes 10 to 13.
			sink.copyTo(buffer.buffer(), sink.size() - read, read);
			buffer.emitCompleteSegments();
			return read;
		}
		if (!hasErrors) {
			hasErrors = true;
			// Reaching end of stream closes the cache sink and sets hasErrors, so the later close
			// does not abort.
			buffer.close();
		}
		return -1L;
	}

	public  Timeout timeout() {
		return delegate.timeout();
	}

	public  void close() throws IOException {
		if (!hasErrors) {
			// Close first tries to drain the rest of the body within 100 ms. If that fails, the
			// cache request is aborted so a partial body is not kept.
			boolean success = okhttp3.internal.Util.discard(this, 100, TimeUnit.MILLISECONDS);
			if (!success) {
				hasErrors = true;
				editor.abort();
			}
		}
		delegate.close();
	}
}

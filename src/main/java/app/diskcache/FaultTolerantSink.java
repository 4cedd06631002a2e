/*
 * Wraps an okio sink so that an IOException from write, flush or close sets hasErrors instead of
 * propagating. After that, writes discard their bytes and flush and close do nothing. The kind
 * field picks which owner is notified, either a DiskCache or a CacheEditor.
 */
package app.diskcache;

import editing.CacheEditor;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

// Swallows write failures and reports them once through markFailure().
public final class FaultTolerantSink extends ForwardingSink {
	public final Object target;
	public boolean hasErrors;
	public final int kind;

	public FaultTolerantSink(Object target, Sink sink, int kind) {
		super(sink);
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void write(Buffer source, long byteCount) throws IOException {
		if (this.hasErrors) {
			// Skipping consumes the bytes from the source buffer, so the caller sees its data
			// drained exactly as on a successful write.
			source.skip(byteCount);
		} else {
			try {
				super.write(source, byteCount);
			} catch (IOException e) {
				this.hasErrors = true;
				markFailure();
			}
		}
	}

	public void flush() {
		if (!this.hasErrors) {
			try {
				super.flush();
			} catch (IOException e) {
				this.hasErrors = true;
				markFailure();
			}
		}
	}

	public void close() {
		if (!this.hasErrors) {
			try {
				super.close();
			} catch (IOException e) {
				this.hasErrors = true;
				markFailure();
			}
		}
	}

	/**
	 * Kind 0 flags journal errors on the DiskCache. Every other kind detaches the CacheEditor
	 * while holding its cache's lock.
	 */
	public void markFailure() {
		switch (kind) {
			case 0:
				DiskCache cache = (DiskCache) target;
				cache.hasJournalErrors = true;
				break;
			default:
				synchronized((DiskCache)((CacheEditor)target).cache) {
					((CacheEditor) target).detach();
				}
		}
	}
}

// Stand-in for a library internal (disk LRU cache) merged into DiskCacheEntry, FaultTolerantSink and BackgroundTask by R8; compile-only.
package app.diskcache;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;

public final class DiskCache {
	public int valueCount;
	public File directory;
	public boolean hasJournalErrors;
	public boolean initialized;
	public boolean closed;
	public boolean trimFailed;
	public boolean rebuildFailed;
	public int redundantOpCount;
	public BufferedSink journalWriter;

	public void removeEntry(DiskCacheEntry entry) throws IOException {
	}

	public void trimToSize() throws IOException {
	}

	public boolean isRebuildRequired() {
		return false;
	}

	public void rebuildJournal() throws IOException {
	}
}

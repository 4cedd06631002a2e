/*
 * Holds the per-key state of a disk cache entry: one clean file and one temporary dirty file for
 * each of the cache's values, plus their lengths and current editor. snapshot opens every clean
 * file as an okio Source while the caller holds the cache lock.
 */
package app.diskcache;

import editing.CacheEditor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okio.Okio;
import okio.Source;

public final class DiskCacheEntry {
	public boolean readable;
	public final File[] cleanFiles;
	public final String key;
	public final File[] dirtyFiles;
	public final DiskCache cache;
	public CacheEditor currentEditor;
	public long sequenceNumber;
	public final long[] lengths;

	public DiskCacheEntry(DiskCache cache, String str) {
		this.cache = cache;
		this.key = str;
		int i = cache.valueCount;
		this.lengths = new long[i];
		this.cleanFiles = new File[i];
		this.dirtyFiles = new File[i];
		StringBuilder sb = new StringBuilder(str);
		sb.append('.');
		int length = sb.length();
		// For key "abc" with valueCount 2, this produces abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
		// setLength rewinds the builder to "abc." after each value.
		for(int index = 0; index < cache.valueCount; index++) {
			sb.append(index);
			this.cleanFiles[index] = new File(cache.directory, sb.toString());
			sb.append(".tmp");
			this.dirtyFiles[index] = new File(cache.directory, sb.toString());
			sb.setLength(length);
		}
	}

	public DiskCacheSnapshot snapshot() {
		DiskCache cache = this.cache;
		// The caller must hold the cache's monitor, or this throws AssertionError.
		if(!Thread.holdsLock(cache)) {
			throw new AssertionError();
		}
		Source[] sources = new Source[cache.valueCount];
		this.lengths.clone();
		try {
			for(int index = 0; index < cache.valueCount; index++) {
				sources[index] = Okio.source(this.cleanFiles[index]);
			}
			return new DiskCacheSnapshot(cache, this.key, this.sequenceNumber, sources);
		} catch(FileNotFoundException e) {
			// A clean file vanished: close what was opened and drop the entry
			for(int index = 0; index < cache.valueCount; index++) {
				Source source = sources[index];
				// Sources are filled in index order, so the first null marks the end of the ones
				// opened.
				if(source == null) {
					break;
				}
				okhttp3.internal.Util.closeQuietly(source);
			}
			try {
				// A failure to remove the entry is ignored, and the caller receives null rather
				// than a snapshot.
				cache.removeEntry(this);
			} catch(IOException e1) {}
			return null;
		}
	}
}

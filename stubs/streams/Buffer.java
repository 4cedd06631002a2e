// Stand-in for a library internal (byte buffer) merged into the diskcache package by R8; compile-only.
package streams;

public final class Buffer {
	public long size;

	public void skip(long byteCount) {
	}

	public void copyTo(Buffer out, long offset, long byteCount) {
	}
}

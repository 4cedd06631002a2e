// Stand-in for a library internal (stream closing and draining utilities) merged into the diskcache package by R8; compile-only.
package ioutil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import streams.Source;

public final class IoUtils {
	public static void closeQuietly(Source source) {
	}

	public static boolean discard(Source source, int timeout, TimeUnit timeUnit) throws IOException {
		return false;
	}
}

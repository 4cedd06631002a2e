// Stand-in for a library internal (file source factory) merged into DiskCacheEntry by R8; compile-only.
package streams;

import java.io.File;
import java.io.FileNotFoundException;

public final class FileStreams {
	public static Source source(File file) throws FileNotFoundException {
		return null;
	}
}

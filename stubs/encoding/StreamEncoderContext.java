// Stand-in for a library internal (stream encoder context) merged into NewsDao_Impl by R8; compile-only.
package encoding;

import java.io.OutputStream;
import java.util.Map;

import encoders.ObjectEncoder;

public final class StreamEncoderContext {
	public StreamEncoderContext(OutputStream outputStream, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
	}
}

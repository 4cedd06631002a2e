// Stand-in for a library internal (value encoder) merged into NewsDao_Impl by R8; compile-only.
package encoders;

import java.io.IOException;

public interface Encoder {
	void encode(Object value, Object context) throws IOException;
}

// Stand-in for a library internal (encoding failure) merged into NewsDao_Impl by R8; compile-only.
package encoders;

public final class EncodingException extends RuntimeException {
	public EncodingException(String message) {
		super(message);
	}
}

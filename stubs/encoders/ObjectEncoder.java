// Stand-in for a library internal (object encoder) merged into NewsDao_Impl by R8; compile-only.
package encoders;

public interface ObjectEncoder extends Encoder {
}

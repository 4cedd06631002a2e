// Stand-in for a library internal (buffered journal sink) merged into BackgroundTask by R8; compile-only.
package sink;

public final class BufferedSink {
    public BufferedSink(NullSink sink) {
    }
}

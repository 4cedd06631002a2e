// Stand-in for a library internal (buffered sink implementation) merged into FaultTolerantSource by R8; compile-only.
package streams;

public final class RealBufferedSink extends BufferedSink {
}

// Stand-in for a library internal (byte sink, an Okio sink) merged into FaultTolerantSink by R8; compile-only.
package streams;

public interface Sink extends okio.Sink {
}

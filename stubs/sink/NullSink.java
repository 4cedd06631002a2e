// Stand-in for a library internal (sink that discards all writes) merged into BackgroundTask by R8; compile-only.
package sink;

public final class NullSink {
}

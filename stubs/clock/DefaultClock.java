// Stand-in for a library internal (default system clock) merged into BackgroundTask by R8; compile-only.
package clock;

public final class DefaultClock {
}

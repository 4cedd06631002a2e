// Stand-in for a library internal (session timeout task) merged into BackgroundTask by R8; compile-only.
package core;

public final class TimeoutTask {
    public void cancel() {
    }
}

// Stand-in for a library internal (measurement session timer) merged into BackgroundTask by R8; compile-only.
package core;

public final class SessionTimer {
    public Object timeoutTask;

    public void update(boolean first, long time, boolean second) {
    }
}

// Stand-in for a library internal (wake lock holder) merged into BackgroundTask by R8; compile-only.
package wakelock;

public final class WakeLockHolder {
    public Object lock;
    public String tag;
    public int count;

    public boolean isHeld() {
        return false;
    }

    public void releaseOnce() {
    }

    public void releaseAll() {
    }
}

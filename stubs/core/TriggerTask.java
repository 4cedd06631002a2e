// Stand-in for a library internal (trigger registration task) merged into BackgroundTask by R8; compile-only.
package core;

public final class TriggerTask implements Runnable {
    public Object target;

    public TriggerTask(int kind) {
    }

    @Override
    public void run() {
    }
}

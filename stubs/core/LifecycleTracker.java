// Stand-in for a library internal (app lifecycle tracker) merged into BackgroundTask by R8; compile-only.
package core;

public final class LifecycleTracker {
    public boolean inBackground;
    public Object client;
    public SessionTimer sessionTimer;

    public void checkOnWorkerThread() {
    }

    public ServiceLog getLog() {
        return null;
    }

    public ServiceState getPreferences() {
        return null;
    }

    public EventRecorder getEventLogger() {
        return null;
    }
}

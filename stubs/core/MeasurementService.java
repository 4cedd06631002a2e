// Stand-in for a library internal (measurement service) merged into BackgroundTask by R8; compile-only.
package core;

public final class MeasurementService {
    public ServiceHelper helper;
    public AdViewHolder adViewHolder;
    public Config config;
    public ServiceState state;
    public UploadScheduler uploadScheduler;
    public SessionTracker sessionTracker;
    public EventRecorder eventRecorder;
    public ServiceRunner runner;
    public int expectedComponents;
    public int initializedComponents;
    public boolean initialized;

    public static void checkInitialized(AdViewHolder holder) {
    }

    public Scheduler getScheduler() {
        return null;
    }

    public ConfigHolder getConfigHolder() {
        return null;
    }

    public ServiceLog getLog() {
        return null;
    }

    public Object getClock() {
        return null;
    }

    public void start() {
    }

    /**
     * The worker-thread scheduler that getScheduler() returns.
     */
    public static final class Scheduler {
        public void checkOnWorkerThread() {
        }
    }
}

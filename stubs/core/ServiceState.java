// Stand-in for a library internal (measurement persisted state) merged into BackgroundTask by R8; compile-only.
package core;

public final class ServiceState {
    public PersistedLong firstStartTime;
    public PersistedBoolean backgrounded;

    public ServiceState(MeasurementService service) {
    }

    public void initialize() {
    }

    /**
     * A persisted boolean value of the state.
     */
    public static final class PersistedBoolean {
        public void set(boolean value) {
        }
    }
}

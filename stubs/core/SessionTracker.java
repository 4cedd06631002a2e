// Stand-in for a library internal (measurement session tracker) merged into BackgroundTask by R8; compile-only.
package core;

public final class SessionTracker {
    public SessionTracker(MeasurementService service, int kind) {
    }

    public void initialize() {
    }
}

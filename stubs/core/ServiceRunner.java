// Stand-in for a library internal (measurement service runner) merged into BackgroundTask by R8; compile-only.
package core;

public final class ServiceRunner {
    public final MeasurementService service;

    public ServiceRunner(MeasurementService service) {
        this.service = service;
    }
}

// Stand-in for a library internal (measurement upload scheduler) merged into BackgroundTask by R8; compile-only.
package core;

public final class UploadScheduler {
    public UploadScheduler(MeasurementService service) {
    }

    public void initialize() {
    }
}

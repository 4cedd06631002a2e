// Stand-in for a library internal (measurement service helper) merged into BackgroundTask by R8; compile-only.
package core;

public final class ServiceHelper {
    public ServiceHelper(MeasurementService service) {
    }
}

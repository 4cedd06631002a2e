// Stand-in for a library internal (measurement service component) merged into BackgroundTask by R8; compile-only.
package core;

public final class AdViewHolder {
    public AdViewHolder(MeasurementService service) {
    }

    public void initialize() {
    }

    public void prepare() {
    }
}

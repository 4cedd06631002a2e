// Stand-in for a library internal (measurement event recorder) merged into BackgroundTask by R8; compile-only.
package core;

import android.os.Bundle;

public final class EventRecorder {
    public EventRecorder(MeasurementService service) {
    }

    public void initialize() {
    }

    public void logEvent(String origin, String name, long timestampMillis, Bundle params) {
    }
}

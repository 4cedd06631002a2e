// Stand-in for a library internal (supplier of the measurement flag values) merged into BackgroundTask by R8; compile-only.
package com.google.android.gms.internal.measurement;

public final class r4 {
    public static r4 b;

    public Object get() {
        return null;
    }
}

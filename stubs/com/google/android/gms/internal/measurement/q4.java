// Stand-in for a library internal (measurement flag values) merged into BackgroundTask by R8; compile-only.
package com.google.android.gms.internal.measurement;

public final class q4 {
}

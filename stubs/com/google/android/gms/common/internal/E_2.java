// Stand-in for a library internal (precondition checks) merged into BackgroundTask by R8; compile-only.
package com.google.android.gms.common.internal;

public final class E_2 {
    public static void i(Object value) {
    }
}

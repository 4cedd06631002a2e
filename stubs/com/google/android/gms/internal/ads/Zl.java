// Stand-in for a library internal (owner of the lifecycle tracker) merged into BackgroundTask by R8; compile-only.
package com.google.android.gms.internal.ads;

public final class Zl {
    public Object c_2;
}

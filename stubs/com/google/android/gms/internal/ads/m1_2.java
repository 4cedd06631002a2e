// Stand-in for a library internal (slide-callback dispatch) merged into SideSheetDragCallback by R8; compile-only.
package com.google.android.gms.internal.ads;

public final class m1_2 {
    public static void C(Object callback) {
    }
}

// Stand-in for a library internal (the holder of the QueryInfo map of Unity's SCAR adapter) merged into ScarAdLoader by R8; compile-only.
package org.chromium.net;

public final class b_2 {
    public Object b;
}

// Stand-in for a library internal (SCAR ads error handler) merged into ScarAdLoader by R8; compile-only.
package com.unity3d.scar.adapter.common;

public final class c {
}

// Stand-in for a library internal (toString helper value node) merged into NewsDao_Impl by R8; compile-only.
package com.google.android.gms.internal.ads;

public final class tJ {
	public Object b;
	public Object c;

	public tJ(int kind) {
	}
}

// Stand-in for Material's SideSheetBehavior (not in the Material version linked here), merged with the sidesheet package by R8; compile-only.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.Reference;
import java.util.Set;

import sheet.EdgeHelper;

public final class SideSheetBehavior {
    public EdgeHelper a;
    public boolean g;
    public int h;
    public float k_2;
    public int l;
    public int m;
    public int n;
    public int o;
    public Reference p;
    public Reference q;
    public Set u;

    public void a(int state) {
    }

    public void c(View view, int state, boolean settle) {
    }
}

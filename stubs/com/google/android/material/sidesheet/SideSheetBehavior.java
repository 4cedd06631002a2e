// Stand-in for Material's SideSheetBehavior (not in the Material version linked here), merged with the sidesheet package by R8; compile-only.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.Reference;
import java.util.Set;

import sheet.EdgeHelper;

public final class SideSheetBehavior {
    public EdgeHelper sheetDelegate;
    public boolean draggable;
    public int state;
    public float hideFriction;
    public int childWidth;
    public int parentWidth;
    public int parentInnerEdge;
    public int innerMargin;
    public Reference viewRef;
    public Reference coplanarSiblingViewRef;
    public Set callbacks;

    public void setStateInternal(int state) {
    }

    public void startSettling(View view, int state, boolean settle) {
    }
}

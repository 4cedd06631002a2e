/*
 * Drives a side sheet's drag through ViewDragHelper, handing edge-specific geometry to the
 * behavior's sheetDelegate. It captures only the sheet view, keeps it on a horizontal track
 * between the delegate's min and max offsets, and moves the behavior into state 1 when a drag
 * starts. While the sheet moves it shifts a coplanar sibling's margin along with it, and on
 * release it picks state 3 or 5 and asks the behavior to settle there.
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.gms.internal.ads.m1_2;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class SideSheetDragCallback extends ViewDragHelper.Callback {
    public final SideSheetBehavior sideSheet;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior) {
        this.sideSheet = sideSheetBehavior;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left, int dx) {
        SideSheetBehavior sideSheetBehavior = this.sideSheet;
        // Keeps a drag within the edge offsets. For a right sheet with expanded offset 764 in a
        // 1080 parent, left 700 becomes 764 and 1200 becomes 1080.
        return MathUtils.clamp(left, sideSheetBehavior.sheetDelegate.getMinOffset(), sideSheetBehavior.sheetDelegate.getMaxOffset());
    }

    @Override
    public final int clampViewPositionVertical(View view, int top, int dy) {
        // Returning the current top pins the sheet vertically during any drag.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        SideSheetBehavior sideSheetBehavior = this.sideSheet;
        // Drag range is childWidth + innerMargin. For example, 300 + 16 = 316.
        return sideSheetBehavior.childWidth + sideSheetBehavior.innerMargin;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // 1 is ViewDragHelper's dragging state; idle and settling changes are ignored here.
        if (state == 1) {
            SideSheetBehavior sideSheetBehavior = this.sideSheet;
            // A drag start moves the sheet to state 1 only when draggable is set.
            if (sideSheetBehavior.draggable) {
                sideSheetBehavior.setStateInternal(1);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
        View siblingView;
        ViewGroup.MarginLayoutParams marginLayoutParams;
        SideSheetBehavior sideSheetBehavior = this.sideSheet;
        Reference reference = sideSheetBehavior.coplanarSiblingViewRef;
        // A missing or cleared sibling reference skips the sibling margin update.
        if (reference != null) {
            siblingView = (View) reference.get();
        } else {
            siblingView = null;
        }
        if (siblingView != null && (marginLayoutParams = (ViewGroup.MarginLayoutParams) siblingView.getLayoutParams()) != null) {
            // The sheet's current left and right edges go to the delegate, which writes the margin
            // on the sheet's side; the params are set back so the sibling lays out again.
            sideSheetBehavior.sheetDelegate.applyMargin(marginLayoutParams, view.getLeft(), view.getRight());
            siblingView.setLayoutParams(marginLayoutParams);
        }
        Set set = sideSheetBehavior.callbacks;
        if (!set.isEmpty()) {
            sideSheetBehavior.sheetDelegate.calculateSlideOffset(left);
            Iterator it = set.iterator();
            if (it.hasNext()) {
                m1_2.C(it.next());
                throw null;
            }
        }
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        int targetState;
        SideSheetBehavior sideSheetBehavior = this.sideSheet;
        // Order matters: a swipe out wins first, then the hide test, then the nearest-offset or
        // fling rule.
        if (sideSheetBehavior.sheetDelegate.isSwipingOut(xVelocity)) {
            targetState = 3;
        } else {
            if (sideSheetBehavior.sheetDelegate.shouldHide(view, xVelocity)) {
                if (sideSheetBehavior.sheetDelegate.isFlingToEdge(xVelocity, yVelocity) || sideSheetBehavior.sheetDelegate.shouldSettleHidden(view)) {
                    targetState = 5;
                } else {
                    targetState = 3;
                }
            } else if (xVelocity == 0.0f || !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                // Settle to whichever of the expanded and hidden offsets is closer.
                int left = view.getLeft();
                // For example, left 700 with expanded 764 and hidden 1080 compares 64 with 380, so
                // the sheet settles in state 3.
                if (Math.abs(left - sideSheetBehavior.sheetDelegate.getExpandedOffset()) < Math.abs(left - sideSheetBehavior.sheetDelegate.getHiddenOffset())) {
                    targetState = 3;
                } else {
                    targetState = 5;
                }
            } else {
                // A mostly horizontal fling that is neither a swipe out nor passed the hide test
                // still settles in state 5.
                targetState = 5;
            }
        }
        sideSheetBehavior.startSettling(view, targetState, true);
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        SideSheetBehavior sideSheetBehavior = this.sideSheet;
        int state = sideSheetBehavior.state;
        // No view is captured while state is 1.
        if (state == 1) {
            return false;
        }
        Reference reference = sideSheetBehavior.viewRef;
        // Only the view held in viewRef can be captured. Any other child is ignored.
        if (reference != null && reference.get() == view) {
            return true;
        }
        return false;
    }
}

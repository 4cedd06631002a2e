/*
 * Supplies a side sheet's edge-specific geometry, with the side field picking the left-edge or
 * right-edge formulas. Offsets are positions of the sheet's left edge in the parent, computed from
 * the behavior's parentWidth, childWidth, innerMargin and parentInnerEdge as they stand at each
 * call. SideSheetDragCallback uses these values to clamp drags, choose where a released sheet
 * settles, compute the slide offset and move a sibling's margin with the sheet.
 */
package sidesheet;

import sheet.EdgeHelper;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetEdgeHelper extends EdgeHelper {

    // 0 for a sheet on the left edge, any other value for the right edge.
    public final int side;
    public final SideSheetBehavior sideSheet;

    public SideSheetEdgeHelper(SideSheetBehavior sideSheetBehavior, int side) {
        this.side = side;
        this.sideSheet = sideSheetBehavior;
    }

    @Override
    public final boolean isFlingToEdge(float xVelocity, float yVelocity) {
        float abs;
        switch (this.side) {
            case 0:
                // Both sides use the same test: the fling must be mostly horizontal and faster
                // than 500. For example, x 800 with y 200 is true, while x 400 is false whatever y
                // is.
                if (Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    abs = Math.abs(xVelocity);
                    return abs > 500;
                }
                return false;
            default:
                if (Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    abs = Math.abs(xVelocity);
                    return abs > 500;
                }
                return false;
        }
    }

    @Override
    public final int getExpandedOffset() {
        switch (this.side) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.sideSheet;
                // Clamped so the offset is never negative. For example, parentInnerEdge -20 and
                // innerMargin 16 gives 0.
                return Math.max(0, sideSheetBehavior.parentInnerEdge + sideSheetBehavior.innerMargin);
            default:
                SideSheetBehavior rightSideSheet = this.sideSheet;
                // For example, parentWidth 1080, childWidth 300 and innerMargin 16 gives 764,
                // floored at 0.
                return Math.max(0, (rightSideSheet.parentWidth - rightSideSheet.childWidth) - rightSideSheet.innerMargin);
        }
    }

    @Override
    public final int getHiddenOffset() {
        switch (this.side) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.sideSheet;
                // Negative, so the hidden left sheet lies fully past the left edge. For example,
                // childWidth 300 and innerMargin 16 gives -316.
                return -sideSheetBehavior.childWidth - sideSheetBehavior.innerMargin;
            default:
                // A hidden right sheet has its left edge at the parent's right edge, so it lies
                // fully off screen.
                return this.sideSheet.parentWidth;
        }
    }

    @Override
    public final int getLayoutEdge(CoordinatorLayout coordinatorLayout) {
        switch (this.side) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final int getMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.side) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final int getMaxOffset() {
        // A left sheet is dragged between -childWidth and innerMargin; a right sheet between its
        // expanded offset and parentWidth.
        switch (this.side) {
            case 0:
                return this.sideSheet.innerMargin;
            default:
                return this.sideSheet.parentWidth;
        }
    }

    @Override
    public final int getMinOffset() {
        switch (this.side) {
            case 0:
                return -this.sideSheet.childWidth;
            default:
                return getExpandedOffset();
        }
    }

    @Override
    public final int getSettlePosition(View view) {
        switch (this.side) {
            case 0:
                // The sheet's inner edge, the one facing into the parent, pushed a further
                // innerMargin inward.
                return view.getRight() + this.sideSheet.innerMargin;
            default:
                return view.getLeft() - this.sideSheet.innerMargin;
        }
    }

    @Override
    public final int getSwipeDirection() {
        switch (this.side) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final boolean isSwipingOut(float xVelocity) {
        // Positive velocity moves a left sheet toward its expanded spot and negative velocity a
        // right sheet, so each counts as swiping out.
        switch (this.side) {
            case 0:
                return xVelocity > 0.0f;
            default:
                return xVelocity < 0.0f;
        }
    }

    @Override
    public final boolean shouldHide(View view, float xVelocity) {
        float edge;
        float scale;
        switch (this.side) {
            case 0:
                edge = view.getLeft();
                scale = this.sideSheet.hideFriction;
                break;
            default:
                edge = view.getRight();
                scale = this.sideSheet.hideFriction;
                break;
        }
        // Both edges use the same factor hideFriction. For example, edge 0 and velocity 0 give 0,
        // which is not above 0.5, so false.
        return Math.abs((xVelocity * scale) + edge) > 0.5f;
    }

    @Override
    public final boolean shouldSettleHidden(View view) {
        // Integer division on both sides. For example, expanded 16 and hidden -316 give 166, so a
        // left sheet whose right edge is below 166 settles hidden; a right sheet with expanded 764
        // in a 1080 parent settles hidden once its left edge passes 922.
        switch (this.side) {
            case 0:
                return view.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
            default:
                return view.getLeft() > (getExpandedOffset() + this.sideSheet.parentWidth) / 2;
        }
    }

    @Override
    public final void applyMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int position, int margin) {
        switch (this.side) {
            case 0:
                // Only a position at or before parentWidth changes the margin. Otherwise the
                // params are left untouched.
                if (position <= this.sideSheet.parentWidth) {
                    // margin is the sheet's right edge as passed by the drag callback, so the
                    // sibling's left margin follows the sheet.
                    marginLayoutParams.leftMargin = margin;
                    return;
                }
                return;
            default:
                int parentEdge = this.sideSheet.parentWidth;
                if (position <= parentEdge) {
                    // The margin is the gap from position to parentWidth. For example,
                    // parentWidth 1080 and position 780 give 300.
                    marginLayoutParams.rightMargin = parentEdge - position;
                    return;
                }
                return;
        }
    }

    @Override
    public final float calculateSlideOffset(int position) {
        // Gives 0 at the hidden offset and 1 at the expanded one, in float arithmetic. For
        // example, a left sheet at -150 with hidden -316 and expanded 16 gives 166/332 = 0.5; a
        // right sheet at 922 with expanded 764 in a 1080 parent gives 158/316 = 0.5.
        switch (this.side) {
            case 0:
                float hiddenOffset = getHiddenOffset();
                return (position - hiddenOffset) / (getExpandedOffset() - hiddenOffset);
            default:
                float hiddenEdge = this.sideSheet.parentWidth;
                return (hiddenEdge - position) / (hiddenEdge - getExpandedOffset());
        }
    }
}

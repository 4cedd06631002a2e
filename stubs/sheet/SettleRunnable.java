// Stand-in for a library internal (bottom sheet settle runnable) merged into BackgroundTask by R8; compile-only.
package sheet;

import androidx.customview.widget.ViewDragHelper;

public final class SettleRunnable {
    public boolean isPosted;
    public Object behavior;
    public int targetState;
    // The behavior's drag helper, which BottomSheetBehavior does not expose publicly.
    public ViewDragHelper viewDragHelper;

    public void post(int targetState) {
    }
}

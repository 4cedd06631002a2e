// Stand-in for a library internal (sheet edge geometry base) merged into SideSheetEdgeHelper by R8; compile-only.
package sheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class EdgeHelper {
    public abstract boolean isFlingToEdge(float xVelocity, float yVelocity);

    public abstract int getExpandedOffset();

    public abstract int getHiddenOffset();

    public abstract int getLayoutEdge(CoordinatorLayout coordinatorLayout);

    public abstract int getMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract int getMaxOffset();

    public abstract int getMinOffset();

    public abstract int getSettlePosition(View view);

    public abstract int getSwipeDirection();

    public abstract boolean isSwipingOut(float xVelocity);

    public abstract boolean shouldHide(View view, float xVelocity);

    public abstract boolean shouldSettleHidden(View view);

    public abstract void applyMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int position, int margin);

    public abstract float calculateSlideOffset(int position);
}

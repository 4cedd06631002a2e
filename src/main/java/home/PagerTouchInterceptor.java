/*
 * Item touch listener for the home slider that turns the host activity's pager swiping off and
 * back on around each gesture on the slider.
 */
package home;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class PagerTouchInterceptor implements RecyclerView.OnItemTouchListener {
    public final HomeFragment fragment;

    public PagerTouchInterceptor(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    // Stops the outer pager from swiping while the slider is being touched.
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        HomeFragment homeFragment = this.fragment;
        // Action 0 is a down event; 1 (up) and 3 (cancel) turn swiping back on, and moves leave it
        // as set.
        if (action != 0) {
            if (action == 1 || action == 3) {
                homeFragment.viewPager.setUserInputEnabled(true);
            }
        } else {
            homeFragment.viewPager.setUserInputEnabled(false);
        }
        // Never claims the gesture, so the slider still receives and scrolls with every event.
        return false;
    }
}

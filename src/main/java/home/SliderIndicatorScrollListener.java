/*
 * Highlights the indicator dot matching the slider's first visible item, resetting every other dot
 * on each scroll callback.
 */
package home;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltania.inshort.R;

public final class SliderIndicatorScrollListener extends RecyclerView.OnScrollListener {
    public final HomeFragment fragment;

    public SliderIndicatorScrollListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // A recycler without a layout manager leaves the dots unchanged.
        if (linearLayoutManager == null) {
            return;
        }
        int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        HomeFragment homeFragment = this.fragment;
        int childCount = homeFragment.indicatorContainer.getChildCount();
        // Dot index is compared with adapter position. For example, first visible position 2 of 6
        // selects dot 2 and resets the other five; a position of -1 matches no dot, so all show
        // the default.
        for (int index = 0; index < childCount; index++) {
            ImageView imageView = (ImageView) homeFragment.indicatorContainer.getChildAt(index);
            if (index == findFirstVisibleItemPosition) {
                imageView.setImageDrawable(ContextCompat.getDrawable(homeFragment.getContext(), R.drawable.indicator_selected));
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(homeFragment.getContext(), R.drawable.indicator_default));
            }
        }
    }
}

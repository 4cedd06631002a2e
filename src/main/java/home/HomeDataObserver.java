/*
 * Reacts to view model updates for the home screen, choosing its branch by the fixed mode given at
 * construction. The two loading branches toggle a shimmer placeholder and decide whether an empty
 * view shows, while the two data branches build the category grid and the featured news slider.
 * Each data branch installs its adapter on one of the fragment's recyclers, and the matching
 * loading branch later reads it back through getAdapter to judge emptiness. The news branch also
 * rebuilds the slider's indicator dots and registers the touch and scroll listeners that keep the
 * dots and the outer pager in step with the slider.
 */
package home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.soltania.inshort.R;
import com.soltania.inshort.model.Category;
import com.soltania.inshort.model.News;
import com.soltania.inshort.model.ResponseData;

import java.util.ArrayList;
import java.util.List;

import app.feed.CategoryAdapter;
import app.feed.NewsAdapter;

/**
 * Shared observer. Mode 0 handles feedViewModel.loading, 1 newsViewModel.data (categories), 2
 * newsViewModel.loading, and any other value feedViewModel.data (news).
 */
public final class HomeDataObserver implements Observer {

    public final int mode;
    public final HomeFragment fragment;

    public HomeDataObserver(HomeFragment homeFragment, int mode) {
        this.mode = mode;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                Boolean loading = (Boolean) obj;
                HomeFragment homeFragment = this.fragment;
                // Unboxing happens here, so the loading LiveData must carry true or false; a null
                // value would throw.
                if (loading) {
                    // While loading, the empty view is hidden so it never overlaps the running
                    // shimmer.
                    homeFragment.newsEmptyView.setVisibility(View.GONE);
                    homeFragment.newsShimmer.startShimmer();
                    homeFragment.newsShimmer.setVisibility(View.VISIBLE);
                } else {
                    homeFragment.newsShimmer.stopShimmer();
                    homeFragment.newsShimmer.setVisibility(View.GONE);
                    // The empty view is shown when loading ends with no slide. The data, posted
                    // before the end of loading, has set the slider's adapter by now.
                    if (homeFragment.newsRecycler.getAdapter() == null || homeFragment.newsRecycler.getAdapter().getItemCount() == 0) {
                        homeFragment.newsEmptyView.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            case 1: {
                ResponseData responseData = (ResponseData) obj;
                HomeFragment homeFragment = this.fragment;
                // A null or empty category list leaves the grid exactly as it was, keeping any
                // earlier adapter in place.
                if (responseData.getGetCategoryResponse() != null && !responseData.getGetCategoryResponse().isEmpty()) {
                    List<Category> categories = responseData.getGetCategoryResponse();
                    // Three columns; a fresh layout manager and adapter are installed on every
                    // non-empty emission instead of updating the old adapter.
                    homeFragment.categoryRecycler.setLayoutManager(new GridLayoutManager(homeFragment.requireContext(), 3));
                    CategoryAdapter categoryAdapter = new CategoryAdapter();
                    categoryAdapter.categories = categories;
                    // owner is set to the fragment, which implements CategoryCallback and so
                    // receives category taps.
                    categoryAdapter.owner = homeFragment;
                    homeFragment.categoryRecycler.setAdapter(categoryAdapter);
                    categoryAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 2: {
                Boolean loading = (Boolean) obj;
                HomeFragment homeFragment = this.fragment;
                if (loading) {
                    homeFragment.categoryEmptyView.setVisibility(View.GONE);
                    homeFragment.categoryShimmer.startShimmer();
                    homeFragment.categoryShimmer.setVisibility(View.VISIBLE);
                } else {
                    homeFragment.categoryShimmer.stopShimmer();
                    homeFragment.categoryShimmer.setVisibility(View.GONE);
                    // Same emptiness rule as mode 0, applied to the category grid instead of the
                    // slider.
                    if (homeFragment.categoryRecycler.getAdapter() == null || homeFragment.categoryRecycler.getAdapter().getItemCount() == 0) {
                        homeFragment.categoryEmptyView.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            default: {
                ResponseData responseData = (ResponseData) obj;
                HomeFragment homeFragment = this.fragment;
                // A null or empty news list leaves the slider and its dots untouched.
                if (responseData.getGetNewsResponse() != null && !responseData.getGetNewsResponse().isEmpty()) {
                    List<News> newsList = responseData.getGetNewsResponse();
                    ArrayList featuredList = new ArrayList<>();
                    // shownList starts as the whole featured list and is narrowed only when there
                    // are more than six.
                    List shownList = featuredList;
                    for (News news : newsList) {
                        if (news.isFeatured()) {
                            featuredList.add(news);
                        }
                    }
                    // The slider shows at most six featured items.
                    if (featuredList.size() > 6) {
                        // subList is a view over featuredList, not a copy. For example, 9 featured
                        // items give items 0 to 5, so 6 slides and later 6 dots.
                        shownList = featuredList.subList(0, 6);
                    }
                    // Created once and kept in the fragment, because a second helper could not
                    // attach to a recycler that already carries the first one's fling listener.
                    if (homeFragment.snapHelper == null) {
                        homeFragment.snapHelper = new PagerSnapHelper();
                        homeFragment.snapHelper.attachToRecyclerView(homeFragment.newsRecycler);
                    }
                    // Orientation 0 is horizontal, so slides page sideways and the snap helper
                    // stops on one slide at a time.
                    homeFragment.newsRecycler.setLayoutManager(new LinearLayoutManager(homeFragment.getContext(), 0, false));
                    NewsAdapter newsAdapter = new NewsAdapter();
                    newsAdapter.items = shownList;
                    // owner is the fragment, which implements PositionCallback and so receives
                    // slide taps.
                    newsAdapter.owner = homeFragment;
                    homeFragment.newsRecycler.setAdapter(newsAdapter);
                    newsAdapter.notifyDataSetChanged();
                    // Switches off the outer pager's swiping while a finger is on the slider, so
                    // horizontal drags move slides rather than pages.
                    homeFragment.newsRecycler.addOnItemTouchListener(new PagerTouchInterceptor(homeFragment));
                    // Cleared first so the dot count equals the current slide count rather than
                    // adding up across emissions.
                    homeFragment.indicatorContainer.removeAllViews();
                    RecyclerView.Adapter adapter = homeFragment.newsRecycler.getAdapter();
                    if (adapter != null) {
                        int itemCount = adapter.getItemCount();
                        // -2 is wrap content for width and height; the 8 margins are in pixels,
                        // and this one params object is shared by every dot.
                        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                        layoutParams.setMargins(8, 0, 8, 0);
                        // One indicator dot per slider item.
                        for (int index = 0; index < itemCount; index++) {
                            ImageView dot = new ImageView(homeFragment.getContext());
                            // Same drawable id that SliderIndicatorScrollListener uses for dots
                            // that are not current.
                            dot.setImageDrawable(ContextCompat.getDrawable(homeFragment.getContext(), R.drawable.indicator_default));
                            dot.setLayoutParams(layoutParams);
                            homeFragment.indicatorContainer.addView(dot);
                        }
                        // Keeps the highlighted dot in step with the first visible slide; until
                        // the first scroll every dot shows the default drawable.
                        homeFragment.newsRecycler.addOnScrollListener(new SliderIndicatorScrollListener(homeFragment));
                    }
                }
                return;
            }
        }
    }
}

/*
 * Hosts the home screen: a featured news slider with indicator dots and a grid of categories, both
 * fed by activity-scoped view models through HomeDataObserver instances. Taps on either list come
 * back through the two callback interfaces and open FeedActivity, with an interstitial ad shown
 * first for slide taps when ads are enabled. onCreateView binds every view the observers touch, so
 * it must finish before any observer fires, which registering them at its end ensures.
 */
package home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.soltania.inshort.R;
import com.soltania.inshort.activity.FeedActivity;
import com.soltania.inshort.model.Category;

import app.ads.AdManager;
import feed.CategoryCallback;
import app.feed.PositionCallback;

import util.DateFormatter;
import viewmodel.FeedViewModel;
import viewmodel.NewsViewModel;
import config.AdConfig;

public class HomeFragment extends Fragment implements CategoryCallback, PositionCallback {
    public LinearLayout categoryEmptyView;
    public FeedViewModel feedViewModel;
    public LinearLayout indicatorContainer;
    public LinearLayout newsEmptyView;
    public LinearLayout offlineView;
    public NewsViewModel newsViewModel;
    /**
     * Left null until the first non-empty news emission, which creates and attaches it once.
     */
    public PagerSnapHelper snapHelper;
    public ShimmerFrameLayout newsShimmer;
    public ShimmerFrameLayout categoryShimmer;
    public RecyclerView newsRecycler;
    public RecyclerView categoryRecycler;
    /**
     * The activity's own pager, looked up outside this layout; PagerTouchInterceptor toggles its
     * swiping.
     */
    public ViewPager2 viewPager;
    public AdManager adManager;

    /**
     * FeedActivity tells the two entry points apart by the viaFrom extra; here the extra carries
     * the category name.
     */
    public final void onCategoryClick(Category category) {
        Intent intent = new Intent(getContext(), FeedActivity.class);
        intent.putExtra("category", category.getCategory_name());
        intent.putExtra("viaFrom", "category");
        startActivity(intent);
    }

    @Override
    public final void onPositionClick(int position) {
        // When ads are on, shows the interstitial and stores a SlideAdCloseListener. Any exception falls
        // back to opening the slide directly.
        if (AdConfig.enabled) {
            try {
                adManager.showInterstitial();
                // The listener is stored only after showInterstitial returns; if showInterstitial
                // throws, nothing is stored and the slide opens at once.
                adManager.callback = new SlideAdCloseListener(this, position);
            } catch (Exception e) {
                openSlide(position);
            }
        } else {
            openSlide(position);
        }
    }

    public final void openSlide(int position) {
        Intent intent = new Intent(getContext(), FeedActivity.class);
        // The tapped position is passed on unchanged, tagged as coming from the slider.
        intent.putExtra("position", position);
        intent.putExtra("viaFrom", "slider");
        startActivity(intent);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home, viewGroup, false);

        adManager = new AdManager(getActivity());
        // Loaded up front so an interstitial may already be ready by the time a slide is tapped.
        adManager.loadInterstitial();
        viewPager = getActivity().findViewById(R.id.deviceViewPager);
        newsRecycler = inflate.findViewById(R.id.newsViewPager);
        categoryRecycler = inflate.findViewById(R.id.categoryRecyclerView);
        indicatorContainer = inflate.findViewById(R.id.indicatorContainer);
        offlineView = inflate.findViewById(R.id.relNoInternet);
        newsShimmer = inflate.findViewById(R.id.shimmerViewPager);
        categoryShimmer = inflate.findViewById(R.id.shimmerCategory);
        categoryEmptyView = inflate.findViewById(R.id.ErrorCategory);
        newsEmptyView = inflate.findViewById(R.id.ErrorFeatured);

        // Offline, only the offline view shows; online, both empty views show until the loading
        // observers hide them and then decide again when loading ends.
        if (!DateFormatter.isNetworkAvailable(requireContext())) {
            offlineView.setVisibility(View.VISIBLE);
            newsEmptyView.setVisibility(View.GONE);
            categoryEmptyView.setVisibility(View.GONE);
        } else {
            offlineView.setVisibility(View.GONE);
            newsEmptyView.setVisibility(View.VISIBLE);
            categoryEmptyView.setVisibility(View.VISIBLE);
        }

        // Observers follow this view's lifecycle, so they go with it.
        newsViewModel = new ViewModelProvider(requireActivity()).get(NewsViewModel.class);
        // load is called before observe; a value already held is still delivered, since LiveData
        // hands its latest value to each newly active observer.
        newsViewModel.load();
        newsViewModel.loading.observe(getViewLifecycleOwner(), new HomeDataObserver(this, 2));
        newsViewModel.data.observe(getViewLifecycleOwner(), new HomeDataObserver(this, 1));
        // Both view models come from the activity's provider, so they are shared with anything
        // else in that activity that asks for them and outlive this fragment's view.
        feedViewModel = new ViewModelProvider(requireActivity()).get(FeedViewModel.class);
        feedViewModel.load();
        feedViewModel.loading.observe(getViewLifecycleOwner(), new HomeDataObserver(this, 0));
        // Mode 3 falls to the default branch, which builds the news slider.
        feedViewModel.data.observe(getViewLifecycleOwner(), new HomeDataObserver(this, 3));
        return inflate;
    }
}

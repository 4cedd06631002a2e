/*
 * Updates the explore screen's vertical news feed from view model changes, with the branch fixed
 * by the mode given at construction. The loading branch swaps a shimmer for the list, the news
 * branch filters news by the user's saved categories and mixes in stories, and the stories branch
 * only replaces the fragment's stories list. The news branch registers the stories observer
 * itself, and whatever stories the fragment holds at that point are the only ones mixed in until
 * the next news emission. All branches write into fields of the fragment, and the feed adapter
 * shares its items list.
 */
package home;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.soltania.inshort.model.News;
import com.soltania.inshort.model.ResponseData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

import app.feed.MixedFeedAdapter;
import app.ui.ActionClickListener;

public final class NewsFeedObserver implements Observer {

    public final int mode;
    public final ExploreFragment fragment;

    public NewsFeedObserver(ExploreFragment exploreFragment, int mode) {
        this.mode = mode;
        this.fragment = exploreFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                final Boolean bool = (Boolean) obj;
                ExploreFragment exploreFragment = this.fragment;
                // true hides the list behind a running shimmer and false reverses that; only
                // visibility changes, so the list keeps its adapter.
                if (bool.booleanValue()) {
                    exploreFragment.binding.newsRecycler.setVisibility(View.GONE);
                    exploreFragment.binding.newsShimmer.setVisibility(View.VISIBLE);
                    ((ShimmerFrameLayout) exploreFragment.binding.newsShimmer).startShimmer();
                    return;
                } else {
                    ((ShimmerFrameLayout) exploreFragment.binding.newsShimmer).stopShimmer();
                    exploreFragment.binding.newsShimmer.setVisibility(View.GONE);
                    exploreFragment.binding.newsRecycler.setVisibility(View.VISIBLE);
                    return;
                }
            }
            case 1: {
                final ResponseData responseData = (ResponseData) obj;
                ExploreFragment exploreFragment = this.fragment;
                // A null response or an empty news list leaves the existing feed as it is.
                if (responseData != null && !responseData.getGetNewsResponse().isEmpty()) {
                    final List<News> getNewsResponse = responseData.getGetNewsResponse();
                    exploreFragment.items.clear();
                    // stories starts empty. Interleaving below uses whatever stories holds at that
                    // moment. Each emission replaces the mode-2 observer, which gets the stories
                    // loaded so far as it is registered.
                    exploreFragment.stories = new ArrayList<>();
                    // removeObservers drops every observer owned by the activity on this LiveData,
                    // so one stories observer stays registered however many news emissions arrive.
                    exploreFragment.newsViewModel.data.removeObservers(exploreFragment.requireActivity());
                    exploreFragment.newsViewModel.data.observe(exploreFragment.requireActivity(), new NewsFeedObserver(exploreFragment, 2));
                    // Only news whose category is in the saved set are kept; with nothing saved,
                    // the default empty set filters out every item and the empty layout appears
                    // below.
                    Set<String> stringSet = exploreFragment.getContext().getSharedPreferences("UserPreferences", Context.MODE_PRIVATE).getStringSet("selectedCategories", new HashSet<>());
                    ArrayList selectedNews = new ArrayList();
                    for (News news : getNewsResponse) {
                        if (stringSet.contains(news.getCategory())) {
                            selectedNews.add(news);
                        }
                    }
                    // Insert a story after every third news item while stories remain.
                    int newsIndex = 0;
                    int storyIndex = 0;
                    while (newsIndex < selectedNews.size()) {
                        exploreFragment.items.add((News) selectedNews.get(newsIndex));
                        int nextIndex = newsIndex + 1;
                        // nextIndex counts news added so far. For example, 7 selected news and 2
                        // stories give N1 N2 N3 S1 N4 N5 N6 S2 N7; stories beyond what fits are
                        // not added.
                        if (nextIndex % 3 == 0 && storyIndex < exploreFragment.stories.size()) {
                            exploreFragment.items.add(exploreFragment.stories.get(storyIndex));
                            storyIndex++;
                        }
                        newsIndex = nextIndex;
                    }
                    Log.d("myApp24", "setUpNews: items " + exploreFragment.items.size());
                    if (exploreFragment.items.size() == 0) {
                        exploreFragment.binding.emptyLayout.setVisibility(View.VISIBLE);
                        // Only an empty result shows the empty layout and wires the retry button.
                        exploreFragment.binding.retryButton.setOnClickListener(new ActionClickListener(exploreFragment, 4));
                    }
                    exploreFragment.recyclerView = (RecyclerView) exploreFragment.binding.newsRecycler;
                    // A snap helper refuses to attach while the recycler already has a fling
                    // listener, so any earlier one is removed first.
                    if (exploreFragment.recyclerView.getOnFlingListener() != null) {
                        exploreFragment.recyclerView.setOnFlingListener(null);
                    }
                    if (exploreFragment.snapHelper == null) {
                        exploreFragment.snapHelper = new PagerSnapHelper();
                    }
                    // Detached first, as attaching to the list it already holds does nothing.
                    exploreFragment.snapHelper.attachToRecyclerView(null);
                    exploreFragment.snapHelper.attachToRecyclerView(exploreFragment.recyclerView);
                    // Orientation 1 is vertical, and with the snap helper each news item or story
                    // pages into place one at a time.
                    exploreFragment.recyclerView.setLayoutManager(new LinearLayoutManager(exploreFragment.getContext(), 1, false));
                    final FragmentActivity activity = exploreFragment.getActivity();
                    MixedFeedAdapter feedAdapter = new MixedFeedAdapter();
                    // Each news emission builds a new adapter with its own single-thread executor
                    // and a handler on the main looper.
                    feedAdapter.executor = Executors.newSingleThreadExecutor();
                    feedAdapter.handler = new Handler(Looper.getMainLooper());
                    feedAdapter.activity = activity;
                    // The adapter gets the fragment's own items list, not a copy, so it sees the
                    // clear and refill done above.
                    feedAdapter.items = exploreFragment.items;
                    exploreFragment.adapter = feedAdapter;
                    exploreFragment.recyclerView.setAdapter(exploreFragment.adapter);
                    Log.d("myApp24", "setUpNews: items " + exploreFragment.items.size());
                    exploreFragment.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            default: {
                ResponseData responseData = (ResponseData) obj;
                ExploreFragment exploreFragment = this.fragment;
                if (responseData != null) {
                    // Replacing stories does not rebuild items; the new list is mixed in only on
                    // the next news emission.
                    exploreFragment.stories = responseData.getStoriesListResponse();
                    Log.d("myApp24", "setUpNewsRegular: we got stories " + exploreFragment.stories.size());
                    return;
                }
                Log.d("myApp24", "setUpNewsRegular: we dont have stories");
                return;
            }
        }
    }
}

package home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.soltania.inshort.R;
import com.soltania.inshort.model.Story;

import java.util.ArrayList;
import java.util.List;

import app.feed.MixedFeedAdapter;
import viewmodel.FeedViewModel;
import viewmodel.NewsViewModel;

/**
 * Explore tab: the news of the reader's chosen categories as a vertical pager, with stories
 * between them. Its view models are its own: newsViewModel carries the stories here.
 */
public class ExploreFragment extends Fragment {
    public Binding binding;
    /** News and Story rows, as NewsFeedObserver interleaves them. */
    public final List<Object> items = new ArrayList<>();
    public List<Story> stories = new ArrayList<>();
    public NewsViewModel newsViewModel;
    public FeedViewModel feedViewModel;
    public RecyclerView recyclerView;
    public PagerSnapHelper snapHelper;
    public MixedFeedAdapter adapter;

    public static final class Binding {
        public RecyclerView newsRecycler;
        public ShimmerFrameLayout newsShimmer;
        public LinearLayout emptyLayout;
        public Button retryButton;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_explore, container, false);
        binding = new Binding();
        binding.newsRecycler = view.findViewById(R.id.newsRecycler);
        binding.newsShimmer = view.findViewById(R.id.newsShimmer);
        binding.emptyLayout = view.findViewById(R.id.emptyLayout);
        binding.retryButton = view.findViewById(R.id.retryButton);

        newsViewModel = new ViewModelProvider(this).get(NewsViewModel.class);
        feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        feedViewModel.loading.observe(getViewLifecycleOwner(), new NewsFeedObserver(this, 0));
        feedViewModel.data.observe(getViewLifecycleOwner(), new NewsFeedObserver(this, 1));
        load();
        return view;
    }

    /** Asks for the stories first: the requests run in order, so they are there when the news come. */
    public final void load() {
        newsViewModel.loadStories();
        feedViewModel.load();
    }
}

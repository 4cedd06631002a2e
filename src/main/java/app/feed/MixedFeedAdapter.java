/*
 * Fills one RecyclerView with three row kinds: News articles (type 0), Story image carousels (type
 * 2) and, when AdConfig has ads on with the admob network, a native ad row (type 1) after every
 * four items. Ad rows are not stored in items. getItemViewType and onBindViewHolder map each
 * adapter position back to a list index by subtracting position / 5, and getItemCount adds the
 * matching number of ad slots. onCreateViewHolder inflates a holder for each type.
 * onBindViewHolder fills it, queues bookmark work on executor and attaches click listeners that
 * carry the holder and the item.
 */
package app.feed;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import config.AdConfig;
import text.MessageFormatter;
import app.ui.AdFailureListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.soltania.inshort.R;
import com.soltania.inshort.model.News;
import com.soltania.inshort.model.Story;
import com.squareup.picasso.Picasso;

import java.util.List;

import util.DateFormatter;
import java.util.concurrent.ExecutorService;

public final class MixedFeedAdapter extends RecyclerView.Adapter {

    /**
     * activity, items and executor are assigned from outside. items must be non-null before the
     * first layout pass, activity before the first inflate, and executor before an article row
     * binds.
     */
    public Activity activity;
    public List items;
    public Handler handler;
    public ExecutorService executor;


    @Override
    public int getItemViewType(int position) {
        // With admob ads on, every fifth row (positions 4, 9 and so on) is an ad, whatever the
        // list holds.
        if (AdConfig.enabled && AdConfig.adNetwork.equalsIgnoreCase("admob")){
            if ((position+1) % 5 == 0) {
                return 1;
            }
        }


        // Each ad slot above this row is subtracted. For example, position 7 has 7 / 5 = 1 ad
        // above it and maps to item 6, and position 12 maps to item 10.
        int adjustedPosition = position;
        if (AdConfig.enabled && AdConfig.adNetwork.equalsIgnoreCase("admob")) {
             adjustedPosition = position - (position / 5);
        }

        // Any item that is neither News nor Story makes this method throw, so items may hold only
        // those two types.
        Object item = items.get(adjustedPosition);
        if (item instanceof News)
            return 0;
        if (item instanceof Story)
            return 2;
        throw new IllegalArgumentException(MessageFormatter.format(position, "Invalid item type at position: "));
    }

    @Override
    public int getItemCount() {
        if (items.isEmpty()) return 0;
        // With ads on, (count - 1) / 4 adds a slot only when an item follows it: 4 items give 4
        // rows, and 5 items give 6 rows with the ad at row 4.
        int count = items.size();
        // Adds one ad row after every four items, so 10 items give 12 rows, with ads at rows 4 and 9.
        if (AdConfig.enabled && AdConfig.adNetwork.equalsIgnoreCase("admob"))
            count += (count - 1) / 4;

        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // This is the same mapping as in getItemViewType. The two must stay in step, or rows get
        // bound to the wrong item.
        int adjustedPosition = position;
        if (AdConfig.enabled && AdConfig.adNetwork.equalsIgnoreCase("admob")) {
            adjustedPosition = position - (position / 5);
        }

        // The row kind comes from the position, and the holder passed in was built by
        // onCreateViewHolder for that kind, so the casts below match.
        int viewType = getItemViewType(position);
        Object item = items.get(adjustedPosition);

        switch (viewType) {
            case 0:
                ArticleViewHolder articleHolder = (ArticleViewHolder) holder;
                News news = (News) item;
                // Picasso loads the image asynchronously. Binding the same ImageView again
                // replaces its earlier request.
                Picasso.get().load(news.getFullImageUrl()).into(articleHolder.image);
                Log.d("myApp24", "bind: ");
                articleHolder.headline.setText(news.getTitle());
                articleHolder.source.setText(news.getSource());
                articleHolder.category.setText(news.getCategory());
                String updatedAt = news.getUpdated_at();
                // With a null timestamp the date view is not touched, so it keeps whatever text it
                // already holds.
                if (updatedAt != null) {
                    String formattedDate = DateFormatter.format(updatedAt);
                    articleHolder.date.setText(formattedDate);
                }
                String content = news.getContent();
                WebView webView = articleHolder.webView;
                // transparent background behind the HTML content
                webView.setBackgroundColor(0);
                // With a null base URL, relative links in the content resolve against about:blank.
                webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                // The bookmark state work is handed to the owner's executor instead of running
                // during binding.
                articleHolder.owner.executor.execute(new BookmarkStateRunnable(articleHolder, news, 13, false));
                // Codes 0, 1 and 2 tell NewsActionListener whether it sits on the body, the share
                // icon or the bookmark icon. Each bind replaces the listeners left from the
                // previous item.
                NewsActionListener readMoreListener = new NewsActionListener(articleHolder, news, 0);
                articleHolder.body.setOnClickListener(readMoreListener);
                NewsActionListener shareListener = new NewsActionListener(articleHolder, news, 1);
                articleHolder.shareIcon.setOnClickListener(shareListener);
                NewsActionListener saveListener = new NewsActionListener(articleHolder, news, 2);
                articleHolder.bookmarkIcon.setOnClickListener(saveListener);
                break;

            case 2:
                SectionViewHolder section = (SectionViewHolder) holder;
                Story story = (Story) item;
                RecyclerView imagesView = section.recycler;
                // a previous snap helper must be detached before attaching a new one, and its
                // scroll listeners and the dots' one go with it
                if (imagesView.getOnFlingListener() != null) {
                    imagesView.setOnFlingListener(null);
                    imagesView.clearOnScrollListeners();
                }
                // attachToRecyclerView throws IllegalStateException when an OnFlingListener is
                // already set, which is the case on a rebound holder. The helper makes each fling
                // stop on one whole image.
                new PagerSnapHelper().attachToRecyclerView(imagesView);
                Log.d("StoryViewHolder", "PagerSnapHelper attached");
                MixedFeedAdapter owner = section.owner;
                // Each bind replaces the carousel's layout manager and adapter with new ones.
                imagesView.setLayoutManager(new LinearLayoutManager(owner.activity, LinearLayoutManager.HORIZONTAL, false));
                List<String> images = story.getImages();
                ImageAdapter imageAdapter = new ImageAdapter();
                imageAdapter.urls = images;
                imagesView.setAdapter(imageAdapter);
                LinearLayout indicators = section.dots;
                // Dots from the previous story are removed first, so the dot count equals this
                // story's image count.
                indicators.removeAllViews();
                int imageCount = images.size();
                // One params object is shared by every dot. Its margins are in pixels: 8 on the
                // left and 8 on the right.
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(8, 0, 8, 0);
                // one indicator dot per story image
                for (int index = 0; index < imageCount; index++) {
                    Activity context = owner.activity;
                    ImageView dot = new ImageView(context);
                    dot.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.indicator_default));
                    dot.setLayoutParams(params);
                    indicators.addView(dot);
                }
                // The listener is added only after the dot row it receives has been filled.
                imagesView.addOnScrollListener(new PageIndicatorScrollListener(owner, indicators));
                break;

            case 1:
                // load google ad
                if (AdConfig.enabled && AdConfig.adNetwork.equalsIgnoreCase("admob")) {
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                if (AdConfig.enabled && AdConfig.adNetwork.equalsIgnoreCase("admob")) {
                    // Native ads are requested with portrait media and with the AdChoices icon in
                    // the top right corner.
                    NativeAdOptions adOptions = new NativeAdOptions.Builder()
                            .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT)
                            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                            .build();
                    // Every bind of an ad row sends a new request. A loaded ad goes to
                    // NativeAdLoadedListener for this holder, and a failure goes to
                    // AdFailureListener.
                    new AdLoader.Builder(adViewHolder.owner.activity, AdConfig.admobNativeId)
                            .forNativeAd(new NativeAdLoadedListener(adViewHolder))
                            .withAdListener(new AdFailureListener(1))
                            .withNativeAdOptions(adOptions)
                            .build()
                            .loadAd(new AdRequest.Builder().build());
                }

                }
                break;

            default:
                throw new IllegalArgumentException(MessageFormatter.format(position, "Invalid view type at position: "));
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the activity field rather than the parent's context, so activity must be
        // set first.
        LayoutInflater inflater = LayoutInflater.from(activity);
        switch (viewType) {
            case 0:
                return new ArticleViewHolder(this, inflater.inflate(R.layout.item_article_overlay, parent, false));
            case 1:
                // Handle ad placement
                if (AdConfig.enabled && AdConfig.adNetwork.equalsIgnoreCase("admob")) {
                    // Type 1 only comes from getItemViewType while admob ads are on. With ads off,
                    // the request falls through to the throw.
                    return new AdViewHolder(this, inflater.inflate(R.layout.ad_unified, parent, false));
                }
                throw new IllegalArgumentException(MessageFormatter.format(viewType, "Invalid view type: "));

            case 2:
                View view = inflater.inflate(R.layout.item_story, parent, false);
                return new SectionViewHolder(this, view);
            default:
                throw new IllegalArgumentException(MessageFormatter.format(viewType, "Invalid view type: "));
        }
    }

}

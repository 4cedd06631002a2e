/*
 * Binds a list of News articles into NewsViewHolder2 rows: the image through Picasso, the text
 * fields, a formatted date and the HTML body in a WebView. Each bind queues a
 * BookmarkStateRunnable on the adapter's own single-thread executor and attaches three
 * NewsActionListener2 instances for read more, share and save. Holders and listeners reach the
 * executor, the handler and the activity through the holder's adapter field. An
 * AdPlaceholderViewHolder is built for view type 1, and binding it draws nothing.
 */
package app.feed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import util.DateFormatter;

import com.soltania.inshort.R;
import com.soltania.inshort.activity.FeedActivity;
import com.soltania.inshort.model.Ads;
import com.soltania.inshort.model.News;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NewsAdapter2 extends RecyclerView.Adapter  {

    public final Activity activity;
    public final List items;

    /**
     * A single background thread runs tasks one at a time in the order they were submitted, so a
     * state lookup queued at bind runs before any later save tap.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Runnables posted to this handler run on the UI thread, where views and toasts may be
     * touched.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The list reference is kept as given, so later changes to it show only after a notify call.
     */
    public NewsAdapter2(FeedActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        // Positions map straight to list indexes, because no rows are inserted here.
        Object item = items.get(position);

        switch (viewType) {
            case 0:
                NewsViewHolder2 articleHolder = (NewsViewHolder2) holder;
                News news = (News) item;
                Picasso.get().load(news.getFullImageUrl()).into(articleHolder.image);
                Log.d("myApp24", "bind: ");
                articleHolder.title.setText(news.getTitle());
                articleHolder.source.setText(news.getSource());
                articleHolder.category.setText(news.getCategory());
                String updatedAt = news.getUpdated_at();
                // With a null timestamp the date view keeps whatever text it already held.
                if (updatedAt != null) {
                    String formattedDate = DateFormatter.format(updatedAt);
                    articleHolder.date.setText(formattedDate);
                }
                String content = news.getContent();
                WebView webView = articleHolder.webView;
                // transparent background behind the HTML content
                webView.setBackgroundColor(0);
                webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                // The bookmark lookup runs on the background thread instead of during binding.
                articleHolder.adapter.executor.execute(new BookmarkStateRunnable(articleHolder, news, 14, false));
                // Code 0 opens the article in a Custom Tab, 1 shares it, and 2 falls to the
                // default branch, which saves it.
                NewsActionListener2 readMoreListener = new NewsActionListener2(articleHolder, news, 0);
                articleHolder.readMoreButton.setOnClickListener(readMoreListener);
                NewsActionListener2 shareListener = new NewsActionListener2(articleHolder, news, 1);
                articleHolder.shareButton.setOnClickListener(shareListener);
                NewsActionListener2 saveListener = new NewsActionListener2(articleHolder, news, 2);
                articleHolder.saveButton.setOnClickListener(saveListener);
                break;
            case 1:
                AdPlaceholderViewHolder adViewHolder = (AdPlaceholderViewHolder) holder;
                Ads ads = (Ads) item;
                break;
            default:
                throw new IllegalArgumentException("Invalid view type");
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        switch (viewType) {
            case 0:
                // Type 0 uses the overlay layout that holds the ids NewsViewHolder2 looks up.
                return new NewsViewHolder2(this, inflater.inflate(R.layout.item_article_overlay2, parent, false));
            case 1:
                return new AdPlaceholderViewHolder(inflater.inflate(R.layout.item_ad_placeholder, parent, false));

            default:
                throw new IllegalArgumentException("Invalid view type");
        }
    }

}

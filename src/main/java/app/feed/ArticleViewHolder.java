/*
 * Caches the views of one article row of the mixed feed. Each view is looked up by ID once, in the
 * constructor, so binding code can reach them as fields. It also keeps the owning
 * MixedFeedAdapter, so listeners made for this row can reach the adapter's activity and executor.
 */
package app.feed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltania.inshort.R;

public final class ArticleViewHolder extends RecyclerView.ViewHolder {
   /**
    * NewsActionListener and ToastRunnable reach the adapter through this field as owner.owner.
    */
   public final MixedFeedAdapter owner;
   public final ImageView bookmarkIcon;
   public final ImageView shareIcon;
   public final ImageView image;
   public final TextView headline;
   public final TextView source;
   public final TextView category;
   public final TextView date;
   public final TextView body;
   public final WebView webView;

   public ArticleViewHolder(MixedFeedAdapter owner, View view) {
      super(view);
      this.owner = owner;
      this.image = view.findViewById(R.id.news_image);
      this.headline = view.findViewById(R.id.news_headline);
      this.source = view.findViewById(R.id.source);
      this.date = view.findViewById(R.id.news_date);
      this.category = view.findViewById(R.id.category);
      this.webView = view.findViewById(R.id.content);
      this.body = view.findViewById(R.id.read_more_button);
      this.shareIcon = view.findViewById(R.id.share_icon);
      this.bookmarkIcon = view.findViewById(R.id.bookmark_icon);
   }
}

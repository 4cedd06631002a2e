package app.feed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ArticleViewHolder extends RecyclerView.ViewHolder {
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

   /**
    * Each view is found once per holder, and any id missing from the layout leaves its field null.
    * owner gives the click listeners the adapter's activity and executor.
    */
   public ArticleViewHolder(MixedFeedAdapter owner, View view) {
      super(view);
      this.owner = owner;
      this.image = (ImageView)view.findViewById(2131296534);
      this.headline = (TextView)view.findViewById(2131296886);
      this.source = (TextView)view.findViewById(2131296882);
      this.date = (TextView)view.findViewById(2131296903);
      this.category = (TextView)view.findViewById(2131296906);
      this.webView = (WebView)view.findViewById(2131296924);
      this.body = (TextView)view.findViewById(2131296904);
      this.shareIcon = (ImageView)view.findViewById(2131296542);
      this.bookmarkIcon = (ImageView)view.findViewById(2131296541);
   }
}

/*
 * Caches the five views of one item_bookmark row for NewsFeedAdapter. Its bind sets the image,
 * title and category, and attaches click listeners to the time and icon views.
 */
package app.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltania.inshort.R;

public final class NewsViewHolder extends RecyclerView.ViewHolder {
   /**
    * Found by the bookmark_remove ID; NewsFeedAdapter gives it the type 1 click.
    */
   public final ImageView icon;
   public final ImageView image;
   public final TextView title;
   public final TextView category;
   public final TextView time;


   public NewsViewHolder(View view) {
      super(view);
      this.image = view.findViewById(R.id.bookmark_image);
      this.icon = view.findViewById(R.id.bookmark_remove);
      this.title = view.findViewById(R.id.bookmark_title);
      this.category = view.findViewById(R.id.bookmark_category);
      this.time = view.findViewById(R.id.bookmark_time);
   }
}

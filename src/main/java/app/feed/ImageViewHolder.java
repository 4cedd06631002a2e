/*
 * Caches the single story image view of an item_story_image row, for ImageAdapter to load into.
 */
package app.feed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltania.inshort.R;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
   public final ImageView image;


   public ImageViewHolder(View view) {
      super(view);
      this.image = view.findViewById(R.id.story_image);
   }
}

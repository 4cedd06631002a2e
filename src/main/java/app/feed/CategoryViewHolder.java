/*
 * Caches the image and name views of one category row, found by ID once so CategoryAdapter can
 * bind without repeated lookups.
 */
package app.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltania.inshort.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
   public final ImageView image;
   public final TextView name;


   public CategoryViewHolder(View view) {
      super(view);
      this.image = view.findViewById(R.id.category_image);
      this.name = view.findViewById(R.id.category_name);
   }
}

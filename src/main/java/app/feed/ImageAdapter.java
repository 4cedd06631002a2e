/*
 * Shows a list of story images. Each item is a file name that onBindViewHolder appends to
 * RetrofitClient's uploads base URL, and Picasso loads the result into an item_story_image row.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.soltania.inshort.R;
import com.soltania.inshort.api.RetrofitClient;
import com.squareup.picasso.Picasso;

public final class ImageAdapter extends RecyclerView.Adapter {
   /**
    * Must be set before the adapter is attached, because getItemCount reads its size directly and
    * a null list throws.
    */
   public List urls;


   public final int getItemCount() {
      return this.urls.size();
   }

   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ImageViewHolder imageHolder = (ImageViewHolder)holder;
      String fileName = (String)this.urls.get(position);
      // Items hold file names relative to the uploads folder
      String url = RetrofitClient.uploadsUrl() + fileName;
      Picasso.get().load(url).into(imageHolder.image);
   }

   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_story_image, parent, false);
      return new ImageViewHolder(view);
   }
}

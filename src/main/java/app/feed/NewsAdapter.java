package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.soltania.inshort.R;
import com.soltania.inshort.model.News;

import java.util.List;

import com.squareup.picasso.Picasso;

/**
 * items must be set before RecyclerView asks for the count, or getItemCount throws
 * NullPointerException.
 */
public final class NewsAdapter extends RecyclerView.Adapter {
   public List items;
   public PositionCallback owner;


   public final int getItemCount() {
      return this.items.size();
   }

   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ThumbnailViewHolder thumbnailHolder = (ThumbnailViewHolder)holder;
      News news = (News)this.items.get(position);
      Picasso.get().load(news.getFullImageUrl()).into(thumbnailHolder.image);
      thumbnailHolder.title.setText(news.getTitle());
      // The listener is given the position as bound, so a later move or insert without a rebind
      // leaves it holding the old position.
      thumbnailHolder.itemView.setOnClickListener(new PositionClickListener(this, position));
   }

   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider, parent, false);
      return new ThumbnailViewHolder(view);
   }
}

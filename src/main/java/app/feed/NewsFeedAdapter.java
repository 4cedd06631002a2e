/*
 * Shows the saved news list in item_bookmark rows, each with a Picasso image, a title and a
 * category. Each bind attaches two NewsClickListeners: one on the time view opens the article, and
 * one on the remove icon queues bookmark work on executor.
 */
package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.soltania.inshort.R;
import com.soltania.inshort.model.News;

import java.util.List;
import java.util.concurrent.ExecutorService;

import com.squareup.picasso.Picasso;

public final class NewsFeedAdapter extends RecyclerView.Adapter {
   /**
    * executor, context and items must all be set before use: context themes custom tabs and
    * toasts, and executor runs the type 1 work.
    */
   public ExecutorService executor;
   public Context context;
   public List items;


   public final int getItemCount() {
      return this.items.size();
   }

   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      NewsViewHolder newsHolder = (NewsViewHolder)holder;
      News news = (News)this.items.get(position);
      Picasso.get().load(news.getFullImageUrl()).into(newsHolder.image);
      newsHolder.title.setText(news.getTitle());
      newsHolder.category.setText(news.getCategory());
      NewsClickListener openListener = new NewsClickListener(this, news, 0);
      // Listeners are rebuilt on each bind, so a recycled row always acts on its current news
      // item.
      newsHolder.time.setOnClickListener(openListener);
      NewsClickListener actionListener = new NewsClickListener(this, news, 1);
      newsHolder.icon.setOnClickListener(actionListener);
   }

   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bookmark, parent, false);
      return new NewsViewHolder(view);
   }
}

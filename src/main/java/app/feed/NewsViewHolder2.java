/*
 * Holds the views of one NewsAdapter2 article row. They are found once by id when the holder is
 * built, so each bind can set them directly.
 */
package app.feed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltania.inshort.R;

public final class NewsViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * Bind code and listeners reach the activity and the executor through this reference.
     */
    public final NewsAdapter2 adapter;
    public final ImageView image;
    public final TextView title;
    public final TextView category;
    public final TextView source;
    public final TextView date;
    public final WebView webView ;
    public final TextView readMoreButton ;
    public final ImageView shareButton , saveButton;


    public NewsViewHolder2(NewsAdapter2 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        // Each lookup returns null if its id is absent from item_article_overlay2. The later
        // setText or click wiring on that view would then throw.
        image = itemView.findViewById(R.id.news_image);
        title = itemView.findViewById(R.id.news_headline);
        category = itemView.findViewById(R.id.category);
        source = itemView.findViewById(R.id.source);
        date = itemView.findViewById(R.id.news_date);
        webView = itemView.findViewById(R.id.content);

        readMoreButton = itemView.findViewById(R.id.read_more_button);
        shareButton = itemView.findViewById(R.id.share_icon);
        saveButton = itemView.findViewById(R.id.bookmark_icon);


    }

}

/*
 * Plain holder for one onboarding page. Its fields stay null until OnBoardingAdapter assigns them.
 */
package app.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class OnBoardingViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public TextView title , description;

    public OnBoardingViewHolder(View itemView) {
        super(itemView);
    }

}

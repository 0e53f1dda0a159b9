/*
 * Binds a list of CastCrew entries to a RecyclerView of name-and-image cells. Tapping a cell shows
 * an interstitial ad, and when the ad finishes it opens ItemMovieActivity with type "star".
 * onCreateViewHolder inflates a cell, and the holder caches its three views once. onBindViewHolder
 * fills those views and then runs the entry animation. Animation state is shared across all binds
 * through lastPosition and animate.
 */
package com.dalmelin.freelivetvmovies.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.emi.cal.finance.planner.bitcloud.R;
import com.dalmelin.freelivetvmovies.ItemMovieActivity;
import com.dalmelin.freelivetvmovies.models.CastCrew;
import com.dalmelin.freelivetvmovies.utils.ItemAnimation;
import com.gardevel.adsdk.AdManager;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CastCrewAdapter extends RecyclerView.Adapter<CastCrewAdapter.CastCrewViewHolder> {

    private Activity activity;
    private List<CastCrew> items;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on its first bind.
     */
    private int lastPosition = -1;
    /**
     * Cleared by the scroll listener and never set back. Only cells bound before the first scroll
     * state change pass their own position to ItemAnimation; later ones pass -1.
     */
    private boolean animate = true;
    private int spanCount = 2;

    public CastCrewAdapter(Activity activity, List<CastCrew> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Animates a cell only when its position is above every position animated before. Binding 0,
     * 1, 2 animates all three and leaves lastPosition at 2, so scrolling back and rebinding 1 does
     * not animate it again.
     */
    private void animateItem(View view, int position) {
        if (position > lastPosition) {
            ItemAnimation.animate(view, animate ? position : -1, spanCount);
            lastPosition = position;
        }
    }

    @Override
    public CastCrewAdapter.CastCrewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.layout_cast_crew_item, parent, false);
        return new CastCrewViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CastCrewAdapter.CastCrewViewHolder holder, int position) {
        final CastCrew item = items.get(position);
        // A null entry clears the recycled view's text, image and click listener; it is still
        // animated.
        if (item != null) {
            holder.name.setText(item.getName());
            // Rewrites "http:" to "https:" before loading, so a null image URL throws here.
            Picasso.get().load(item.getImageUrl().replace("http:", "https:")).into(holder.image);

            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Navigation waits for the ad manager's onFinish callback. The intent carries
                    // the entry captured when this cell was bound.
                    AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.OnAdFinishedListener() {
                        @Override
                        public void onFinish() {
                            final Intent movieListIntent = new Intent(activity, ItemMovieActivity.class);
                            movieListIntent.putExtra("id", item.getId());
                            movieListIntent.putExtra("title", item.getName());
                            movieListIntent.putExtra("type", "star");
                            activity.startActivity(movieListIntent);
                        }
                    },"", AdManager.innerClickCount);
                }
            });
        } else {
            holder.name.setText(null);
            holder.image.setImageDrawable(null);
            holder.layout.setOnClickListener(null);
        }
        animateItem(holder.itemView, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {

        // Every attach adds another listener. Any scroll state change, including the first drag,
        // switches animate off for the rest of the adapter's life.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                animate = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class CastCrewViewHolder extends RecyclerView.ViewHolder {
        CircleImageView image;
        TextView name;
        LinearLayout layout;

        public CastCrewViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.cast_iv);
            name = itemView.findViewById(R.id.crew_name_tv);
            layout = itemView.findViewById(R.id.cast_crew_layout);
        }
    }
}

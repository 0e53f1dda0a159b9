/*
 * Binds LiveTv channels to cards with a title and logo. Tapping a card shows an interstitial ad;
 * when the ad finishes, it opens DetailsActivity with vType "tv" and the channel id. If
 * AdManager.vpnStatus is 1 at that moment, checkVpnAndConnect runs first and hands a VPNState
 * callback to the VPN SDK. Only a CONNECTED state leads to a further call on MyAppClass.vpnSdk
 * with the tag "m_ui". Entry animation follows the same first-ascending-bind rule used for cast
 * cells, and the stagger index is dropped after the first scroll state change.
 */
package com.dalmelin.freelivetvmovies.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.anchorfree.sdk.x6;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.emi.cal.finance.planner.bitcloud.R;
import com.dalmelin.freelivetvmovies.DetailsActivity;
import com.dalmelin.freelivetvmovies.data.items.LiveTv;
import com.dalmelin.freelivetvmovies.utils.ItemAnimation;
import com.dalmelin.freelivetvmovies.utils.MyAppClass;
import com.gardevel.adsdk.AdManager;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LiveTvAdapter extends RecyclerView.Adapter<LiveTvAdapter.LiveTvViewHolder> {

    private Activity activity;
    private List<LiveTv> items;
    private int lastPosition = -1;
    private boolean animate = true;
    private int spanCount = 2;

    public LiveTvAdapter(Activity activity, List<LiveTv> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Any exception thrown while making either SDK call is swallowed. Only the error override of
     * the state callback shows a "VPN Checking failed" toast. Both callbacks of the second call do
     * nothing.
     */
    private void checkVpnAndConnect() {
        try {
            x6.e(new f.a.i.n.b_2<VPNState>() {
                @Override
                public void a(f.a.i.p.o oVar) {
                    Toast.makeText(activity, "VPN Checking failed", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void b(VPNState vpnState) {
                    // Every state other than CONNECTED ends the check without a further call.
                    if (vpnState == VPNState.CONNECTED) {
                        try {
                            MyAppClass.vpnSdk.b().b("m_ui", new f.a.i.n.c_2() {
                                @Override
                                public void complete() {

                                }

                                @Override
                                public void a(f.a.i.p.o sdkError) {

                                }
                            });
                        } catch (Exception ignored) {
                        }

                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * A cell animates only if its position is higher than any animated before. With lastPosition
     * at 5, binding 6 animates and stores 6, while rebinding 4 is skipped.
     */
    private void animateItem(View view, int position) {
        if (position > lastPosition) {
            ItemAnimation.animate(view, animate ? position : -1, spanCount);
            lastPosition = position;
        }
    }

    @Override
    public LiveTvAdapter.LiveTvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.card_live_tv_home, parent, false);
        return new LiveTvViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final LiveTvAdapter.LiveTvViewHolder holder, int position) {
        final LiveTv item = items.get(position);
        // A null item clears the recycled card's text and image and leaves it without a click
        // action.
        if (item != null) {
            holder.title.setText(item.getName());
            // Switching the scheme to https happens before loading, so a null image URL throws
            // here.
            Picasso.get().load(item.getImageUrl().replace("http:", "https:")).into(holder.image);
        } else {
            holder.title.setText(null);
            holder.image.setImageDrawable(null);
        }
        // The listener is set outside the null check, so a recycled card never keeps a previous
        // channel's action. Null entries get no listener at all.
        holder.parent.setOnClickListener(item == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdManager.getInstance(activity).showInterstitialAd(activity, new AdManager.OnAdFinishedListener() {
                    @Override
                    public void onFinish() {
                        // vpnStatus is read when the ad finishes, not when the card was bound.
                        if (AdManager.vpnStatus == 1) {
                            checkVpnAndConnect();
                        }
                        // The intent is built and started as soon as checkVpnAndConnect returns.
                        // Its result callbacks are not awaited.
                        final Intent movieListIntent = new Intent(activity, DetailsActivity.class);
                        movieListIntent.putExtra("vType", "tv");
                        movieListIntent.putExtra("id", item.getId());
                        activity.startActivity(movieListIntent);
                    }
                }, "", AdManager.innerClickCount);

            }
        });
        animateItem(holder.itemView, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {

        // Each attach adds another listener. Any scroll state change turns animate off for good,
        // so later cells pass -1 to ItemAnimation.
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

    public class LiveTvViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView image;
        CardView parent;

        public LiveTvViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.name);
            // The image view is found with an id from the Stripe library's R class, so
            // card_live_tv_home must contain a view with that id.
            image = itemView.findViewById(com.stripe.android.R.id.image);
            parent = itemView.findViewById(R.id.lyt_parent);
        }
    }
}

/*
 * Lists playback servers as cards and reports choices to a ServerActionListener set through
 * setListener. For type "tv", binding position 0 selects that server automatically. Its holder
 * becomes activeHolder, the hosting DetailsActivity gets the server's URL and type, and its title
 * turns colorPrimary. The listener's onItemSelected also receives the URL. Every other bind greys
 * the title. Clicks pass through ServerClickListener and ServerAdCallback, which show an ad before
 * the listener hears of the choice.
 */
package com.dalmelin.freelivetvmovies.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.emi.cal.finance.planner.bitcloud.R;
import com.dalmelin.freelivetvmovies.DetailsActivity;
import com.dalmelin.freelivetvmovies.models.Server;

import java.util.ArrayList;
import java.util.List;

public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.ServerViewHolder> {

    /**
     * Holder of the auto-selected first TV server. It is reassigned each time position 0 is bound.
     */
    private ServerViewHolder activeHolder;
    List<Server> items = new ArrayList<>();
    Activity activity;
    private String type;

    /**
     * The position argument is not used, and a null holder is ignored.
     */
    public void setGreyTextColor(ServerViewHolder holder, int position) {
        if (holder != null) {
            holder.title.setTextColor(activity.getResources().getColor(R.color.grey_60));
        }
    }

    public interface ServerActionListener {
        void onItemSelected(String url);

        void onItemClicked(View view, Server obj, int pos, ServerViewHolder holder);

        void onAdDismissed();
    }

    /**
     * Package-visible so that ServerClickListener and ServerAdCallback can read it. While it is
     * null, clicks do nothing.
     */
    ServerActionListener selectedHolder;

    public ServerAdapter(Activity activity, List<Server> items, String type) {
        this.items = items;
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(final ServerViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        Server server = items.get(position);
        holder.title.setText(server.getName());
        // For TV content the first server is selected automatically
        if (position == 0 && type.equals("tv")) {
            this.activeHolder = holder;
            ((DetailsActivity) activity).selectServer(server.getUrl(), server.getType(), activity);
            holder.title.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
            ((DetailsActivity) activity).setServerType(server.getType());
            if (selectedHolder != null) {
                selectedHolder.onItemSelected(server.getUrl());
            }
        } else {
            setGreyTextColor(holder, position);
        }

        // A new listener is made on each bind and captures this bind's position and holder.
        holder.card.setOnClickListener(new ServerClickListener(this, position, holder));
    }

    @Override
    public ServerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // "tv" uses card_server and every other type uses card_server_two. Both layouts must
        // provide the name and card_view_home ids.
        if (type.equals("tv")) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_server, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_server_two, parent, false);
        }
        ServerViewHolder vh = new ServerViewHolder(view);
        return vh;
    }

    public void setListener(ServerActionListener listener) {
        this.selectedHolder = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ServerViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public CardView card;

        public ServerViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.name);
            card = v.findViewById(R.id.card_view_home);
        }
    }
}

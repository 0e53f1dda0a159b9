/*
 * Handles clicks on a server card and holds the adapter, bound position and holder it was created
 * with. When a listener is set, it shows an interstitial counted against AdManager.mainClickCount.
 * The selection itself is deferred to a ServerAdCallback wrapping this listener and the clicked
 * view. Without a listener, a click shows no ad and does nothing.
 */
package com.dalmelin.freelivetvmovies.adapters;

import android.view.View;

import com.gardevel.adsdk.AdManager;

class ServerClickListener implements View.OnClickListener {

    final ServerAdapter adapter;
    final int position;
    final ServerAdapter.ServerViewHolder holder;

    ServerClickListener(ServerAdapter adapter, int position, ServerAdapter.ServerViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Show an ad first, the listener is notified once it finishes
        if (adapter.selectedHolder != null) {
            AdManager.getInstance(adapter.activity).
                    showInterstitialAd(adapter.activity, new ServerAdCallback(this, v), "", AdManager.mainClickCount);
        }
    }
}

/*
 * Runs after the interstitial for a server click finishes. It passes the clicked view, the Server
 * at the stored position, that position and the holder to onItemClicked, then calls onAdDismissed.
 * The listener and list are read from the adapter at finish time.
 */
package com.dalmelin.freelivetvmovies.adapters;

import android.view.View;

import com.gardevel.adsdk.AdManager;

class ServerAdCallback implements AdManager.OnAdFinishedListener {

    final ServerClickListener clickListener;
    final View clickedView;

    ServerAdCallback(ServerClickListener clickListener, View clickedView) {
        this.clickListener = clickListener;
        this.clickedView = clickedView;
    }

    @Override
    public void onFinish() {
        clickListener.adapter.selectedHolder.onItemClicked(clickedView, clickListener.adapter
                .items.get(clickListener.position), clickListener.position, clickListener.holder);

        clickListener.adapter.selectedHolder.onAdDismissed();

    }
}

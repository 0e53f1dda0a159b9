package com.dalmelin.freelivetvmovies;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmelin.freelivetvmovies.adapters.ServerAdapter;
import com.dalmelin.freelivetvmovies.models.Server;

/**
 * A title's page, opened with its "vType" and "id". It plays from the server chosen in its server
 * list: the first one for TV, or the one tapped.
 */
public class DetailsActivity extends AppCompatActivity implements ServerAdapter.ServerActionListener {
    public String serverUrl;
    public String serverType;

    /**
     * Keeps both the url and the type of the chosen server.
     */
    public void selectServer(String url, String type, Activity activity) {
        serverUrl = url;
        serverType = type;
    }

    public void setServerType(String type) {
        serverType = type;
    }

    /**
     * Only the url changes here, and serverType keeps its earlier value, so set it through
     * setServerType.
     */
    @Override
    public void onItemSelected(String url) {
        serverUrl = url;
    }

    @Override
    public void onItemClicked(View view, Server server, int position, ServerAdapter.ServerViewHolder holder) {
        // A tapped server gives both its url and its type.
        selectServer(server.getUrl(), server.getType(), this);
    }

    @Override
    public void onAdDismissed() {
    }
}

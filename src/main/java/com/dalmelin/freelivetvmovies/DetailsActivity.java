package com.dalmelin.freelivetvmovies;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

/** A title's page, opened with its "vType" and "id"; it plays from the server chosen in its list. */
public class DetailsActivity extends AppCompatActivity {
    public String serverUrl;
    public String serverType;

    public void selectServer(String url, String type, Activity activity) {
        serverUrl = url;
        serverType = type;
    }

    public void setServerType(String type) {
        serverType = type;
    }
}

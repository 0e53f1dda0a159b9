package com.squareup.picasso;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import okio.Okio;
import okio.Source;

class AssetRequestHandler extends RequestHandler {
    private static final int ASSET_PREFIX_LENGTH =
            (ContentResolver.SCHEME_FILE + "://" + "/" + "android_asset" + "/").length();

    private AssetManager assetManager;
    private final Object lock = new Object();
    private final Context context;

    AssetRequestHandler(Context context) {
        this.context = context;
    }

    static String getFilePath(Request request) {
        return request.uri.toString().substring(ASSET_PREFIX_LENGTH);
    }

    @Override
    public boolean canHandleRequest(Request data) {
        Uri uri = data.uri;
        return ContentResolver.SCHEME_FILE.equals(uri.getScheme())
                && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public RequestHandler.Result load(Request data, int networkPolicy) throws IOException {
        // Double-checked under the lock, so threads that load concurrently for the first time ask
        // the context for its AssetManager only once.
        if (assetManager == null) {
            synchronized (lock) {
                if (assetManager == null) {
                    assetManager = context.getAssets();
                }
            }
        }
        Source source = Okio.source(assetManager.open(getFilePath(data)));
        return new RequestHandler.Result(source, Picasso.LoadedFrom.DISK);
    }
}

// Part of the vendored ad-network SDK that the first commit lacks: a small working replacement, called members only.
package com.tapdaq.sdk.o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tapdaq.sdk.q.ThreadManager;
import com.tapdaq.sdk.util.MainHandler;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches an image in the background, refusing one larger than the byte limit (0: none), and
 * decodes it scaled down by powers of two while both sides stay at least the size asked for.
 */
public class ImageRequestTask {
    private final int size;
    private final int bytes;
    private final Requester.ImageCallback callback;

    public ImageRequestTask(Context context, int size, int bytes, Requester.ImageCallback callback) {
        this.size = size;
        this.bytes = bytes;
        this.callback = callback;
    }

    public void execute(final String urlString) {
        ThreadManager.getInstance().execute(() -> {
            try {
                Bitmap bitmap = fetch(urlString);
                new MainHandler().post(() -> callback.onSuccess(bitmap));
            } catch (IOException e) {
                new MainHandler().post(() -> callback.onError(e));
            }
        });
    }

    private Bitmap fetch(String urlString) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(urlString).openConnection();
        byte[] data;
        try (InputStream in = connection.getInputStream()) {
            data = JsonRequestTask.readAll(in);
        } finally {
            connection.disconnect();
        }
        if (bytes > 0 && data.length > bytes) {
            throw new IOException("Image of " + data.length + " bytes is over " + bytes);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inSampleSize = 1;
        while (size > 0 && options.outWidth / (options.inSampleSize * 2) >= size && options.outHeight / (options.inSampleSize * 2) >= size) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            throw new IOException("Not an image: " + urlString);
        }
        return bitmap;
    }
}

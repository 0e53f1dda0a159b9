// Part of the vendored ad-network SDK that the first commit lacks: a small working replacement, called members only.
package com.tapdaq.sdk.o;

import com.tapdaq.sdk.config.ConfigNode;
import com.tapdaq.sdk.q.ThreadManager;
import com.tapdaq.sdk.util.MainHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One JSON request in the background: the URL parameters go into the query, a body is posted
 * (a GET without one), and the JSON reply or an error node goes to the callback on the main thread.
 */
public class JsonRequestTask {
    private final Map<String, String> urlParams;
    private final String body;
    private final Requester.ResponseCallback callback;

    public JsonRequestTask(Map<String, String> urlParams, String body, Requester.ResponseCallback callback) {
        this.urlParams = urlParams;
        this.body = body;
        this.callback = callback;
    }

    public void execute(final String urlString) {
        ThreadManager.getInstance().execute(() -> {
            try {
                JSONObject reply = fetch(urlString);
                new MainHandler().post(() -> callback.onSuccess(reply));
            } catch (HttpError e) {
                new MainHandler().post(() -> callback.onFailure(new ConfigNode(e.status, e.getMessage())));
            } catch (IOException | JSONException e) {
                new MainHandler().post(() -> callback.onFailure(new ConfigNode(0, String.valueOf(e.getMessage()))));
            }
        });
    }

    private JSONObject fetch(String urlString) throws IOException, JSONException {
        StringBuilder url = new StringBuilder(urlString);
        if (urlParams != null) {
            for (Map.Entry<String, String> param : urlParams.entrySet()) {
                url.append(url.indexOf("?") < 0 ? '?' : '&')
                        .append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new HttpError(status, "HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                return new JSONObject(new String(readAll(in), StandardCharsets.UTF_8));
            }
        } finally {
            connection.disconnect();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static class HttpError extends IOException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}

/*
 * Runs each request on a new thread. It reads the whole body as UTF-8 and the first value of each
 * response header, then calls either onResponse or onErrorResponse on the activity's UI thread.
 * The tag is passed back unchanged, so one listener can tell its requests apart; no request body
 * is sent.
 */
package warr.meow.injector;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Makes an HTTP request off the main thread and answers its listener on the main thread.
public class RequestNetwork {

    private final Activity activity;

    public RequestNetwork(Activity activity) {
        this.activity = activity;
    }

    public void startRequestNetwork(final String method, final String url, final String tag, final RequestListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod(method);
                    // An error status fails the request like a lost connection.
                    InputStream in = connection.getInputStream();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                    final String response = body.toString("UTF-8");
                    final HashMap<String, Object> headers = new HashMap<>();
                    for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                        // HttpURLConnection reports the status line under a null key, which is
                        // skipped; for a header that repeats, only its first value is kept.
                        if (header.getKey() != null) {
                            headers.put(header.getKey(), header.getValue().get(0));
                        }
                    }
                    connection.disconnect();
                    // Listeners touch views, so both outcomes are posted to the UI thread rather
                    // than run on this worker thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResponse(tag, response, headers);
                        }
                    });
                } catch (final Exception e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // String.valueOf turns a null message into the text "null", so the
                            // listener never receives null.
                            listener.onErrorResponse(tag, String.valueOf(e.getMessage()));
                        }
                    });
                }
            }
        }).start();
    }

    public interface RequestListener {

        void onResponse(String tag, String response, HashMap<String, Object> responseHeaders);

        void onErrorResponse(String tag, String message);
    }
}

// Stand-in: a small replacement of Fast Android Networking's downloads (see README).
// Each download runs on its own thread through HttpURLConnection and reports on the main thread.
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class AndroidNetworking {

    private static final List<DownloadRequest> RUNNING = new ArrayList<>();

    public static DownloadBuilder download(String url, String dirPath, String fileName) {
        return new DownloadBuilder(url, dirPath, fileName);
    }

    // Stops every running download of the tag; each reports the cancel to onError.
    public static void cancel(Object tag) {
        synchronized (RUNNING) {
            for (DownloadRequest request : RUNNING) {
                if (tag != null && tag.equals(request.builder.tag)) {
                    // This only sets a flag that the download loop checks between reads of the
                    // body, so a request still waiting for its response is not interrupted; the
                    // library also cancels the request's network call.
                    request.cancelled = true;
                }
            }
        }
    }

    public static class DownloadBuilder {

        final String url;
        final File file;
        Object tag;
        String userAgent;

        DownloadBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.file = new File(dirPath, fileName);
        }

        public DownloadBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        // Every download starts at once, whatever its priority.
        public DownloadBuilder setPriority(Priority priority) {
            return this;
        }

        public DownloadBuilder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(this);
        }
    }

    public static class DownloadRequest {

        final DownloadBuilder builder;
        volatile boolean cancelled;
        private DownloadProgressListener progressListener;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        DownloadRequest(DownloadBuilder builder) {
            this.builder = builder;
        }

        public DownloadRequest setDownloadProgressListener(DownloadProgressListener listener) {
            this.progressListener = listener;
            return this;
        }

        public void startDownload(final DownloadListener listener) {
            synchronized (RUNNING) {
                RUNNING.add(this);
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final ANError error = download();
                    synchronized (RUNNING) {
                        RUNNING.remove(DownloadRequest.this);
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (error == null) {
                                listener.onDownloadComplete();
                            } else {
                                listener.onError(error);
                            }
                        }
                    });
                }
            }).start();
        }

        // Null when the whole file was saved; else the error, with no partial file left.
        private ANError download() {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(builder.url).openConnection();
                if (builder.userAgent != null) {
                    connection.setRequestProperty("User-Agent", builder.userAgent);
                }
                int code = connection.getResponseCode();
                if (code >= HttpURLConnection.HTTP_BAD_REQUEST) {
                    connection.disconnect();
                    return new ANError("HTTP " + code);
                }
                final long total = connection.getContentLengthLong();
                builder.file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(builder.file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        if (cancelled) {
                            throw new ANError("requestCancelledError");
                        }
                        out.write(buffer, 0, n);
                        done += n;
                        final long bytes = done;
                        if (progressListener != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressListener.onProgress(bytes, total);
                                }
                            });
                        }
                    }
                    if (total > done) {
                        throw new ANError("Cut off after " + done + " bytes");
                    }
                }
                return null;
            } catch (Exception e) {
                builder.file.delete();
                return e instanceof ANError ? (ANError) e : new ANError(String.valueOf(e.getMessage()));
            }
        }
    }
}

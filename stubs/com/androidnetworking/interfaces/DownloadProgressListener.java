// Stand-in: a small replacement of Fast Android Networking's downloads (see README).
package com.androidnetworking.interfaces;

public interface DownloadProgressListener {

    void onProgress(long bytesDownloaded, long totalBytes);
}

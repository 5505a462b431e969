/*
 * Fetches one URL into a file under the public Downloads directory. The constructor fixes the
 * source, setPath optionally adds a folder prefix, and start chooses the file name and runs the
 * copy on an AsyncTask worker thread. Any exception deletes the file.
 */
package warr.meow.injector;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

// Downloads a URL off the main thread into the public Downloads folder.
public class DownloadTask {

    private final String url;

    /**
     * Joined to the directory and the name by plain concatenation, so it needs its own separators;
     * for example, "/skins/" and "a.zip" give <Downloads>/skins/a.zip.
     */
    private String path = "";

    public DownloadTask(String url) {
        this.url = url;
    }

    // Whether the public Downloads folder is there to hold the path.
    public boolean exists() {
        return FileUtil.isExistFile(FileUtil.getPublicDir(Environment.DIRECTORY_DOWNLOADS));
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void start(String fileName) {
        // The target is fixed here on the caller's thread, so a later setPath does not move a
        // download that has already started.
        final File file = new File(FileUtil.getPublicDir(Environment.DIRECTORY_DOWNLOADS).concat(path).concat(fileName));

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // Creates any missing folders, including those named by path, before the output
                // stream opens the file.
                file.getParentFile().mkdirs();

                try {
                    URLConnection connection = new URL(url).openConnection();
                    long length = 0;
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        // Copies in 8 KB chunks and counts the bytes, so the total can be compared
                        // with the declared length.
                        for (int n; (n = in.read(buffer)) != -1; length += n) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // A body cut off before its length is a failed download too.
                    if (connection.getContentLengthLong() > length) {
                        // getContentLengthLong gives -1 when no length is sent, and then this
                        // check never fires; 65536 declared but 20000 read throws here.
                        throw new IOException("Cut off after " + length + " bytes");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Removes whatever was written, so a cut-off or failed download leaves no file
                    // behind; DownloadActivityTest checks this.
                    file.delete();
                }
            }
        });
    }
}

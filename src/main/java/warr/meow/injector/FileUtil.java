/*
 * Wraps java.io.File and java.nio.file.Files to check, delete, read and write files as UTF-8 text,
 * and gives the absolute paths of external storage, a public external directory and the app's
 * private files directory. Failures are swallowed: deleteFile ignores the result, readFile returns
 * "", and writeFile only prints the stack trace.
 */
package warr.meow.injector;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileUtil {

    public static boolean isExistFile(String path) {
        return new File(path).exists();
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }

    // The whole text of the file, or "" when it can't be read.
    public static String readFile(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public static void writeFile(String path, String text) {
        File file = new File(path);
        // Parent folders are created first so that writing to a new nested path works; the write
        // replaces any earlier content.
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String getExternalStorageDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static String getPublicDir(String type) {
        return Environment.getExternalStoragePublicDirectory(type).getAbsolutePath();
    }

    public static String getPackageDataDir(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }
}

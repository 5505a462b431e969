/*
 * Opens a saved download in whichever app handles it. The file path inside the public Downloads
 * directory is built from the launching intent's extra, with Strings.decode text around it. The
 * activity's shared resultIntent then becomes an ACTION_VIEW intent with a file Uri and is
 * started.
 */
package warr.meow.injector;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;

public class OpenFileClickListener implements View.OnClickListener {

    private final DownloadActivity activity;

    public OpenFileClickListener(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        File file = new File(FileUtil.getPublicDir(Environment.DIRECTORY_DOWNLOADS)
                .concat(Strings.decode("").concat(activity.getIntent().getStringExtra(Strings.decode("")).concat(Strings.decode("")))));

        // resultIntent belongs to the activity, so this action and data stay on it after the tap.
        activity.resultIntent.setAction(Intent.ACTION_VIEW);
        activity.resultIntent.setData(Uri.fromFile(file));
        activity.startActivity(activity.resultIntent);
    }
}

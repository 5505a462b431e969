/*
 * Starts a download in DownloadActivity when tapped. The source is an extra of the intent that
 * launched the activity, and the target name is that same extra with fixed text from
 * Strings.decode placed before and after it.
 */
package warr.meow.injector;

import android.view.View;

public class DownloadClickListener implements View.OnClickListener {

    private final DownloadActivity activity;

    public DownloadClickListener(DownloadActivity activity) {
        this.activity = activity;
    }

    // Saves the file under the name that loadContent looks for.
    @Override
    public void onClick(View view) {
        // The view is never read, which is why SaveClickListener can call this with null.
        activity.downloadFile(activity.getIntent().getStringExtra(Strings.decode("")),
                Strings.decode("").concat(activity.getIntent().getStringExtra(Strings.decode("")).concat(Strings.decode(""))));
    }
}

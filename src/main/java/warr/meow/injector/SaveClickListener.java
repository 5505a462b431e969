/*
 * Asks for confirmation before saving, using the activity's shared confirmDialogBuilder, which is
 * reconfigured on each tap. Yes runs a new DownloadClickListener exactly as the download button
 * would; No only closes the dialog.
 */
package warr.meow.injector;

import android.content.DialogInterface;
import android.view.View;

public class SaveClickListener implements View.OnClickListener {

    private final DownloadActivity activity;

    public SaveClickListener(DownloadActivity activity) {
        this.activity = activity;
    }

    // Asks first, then saves the file as the download button does.
    @Override
    public void onClick(View view) {
        activity.confirmDialogBuilder.setTitle("Save");
        activity.confirmDialogBuilder.setMessage("Save this file to Downloads?");
        activity.confirmDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Passing null is fine because DownloadClickListener never reads its view.
                new DownloadClickListener(activity).onClick(null);
            }
        });
        activity.confirmDialogBuilder.setNegativeButton("No", null);
        activity.confirmDialogBuilder.show();
    }
}

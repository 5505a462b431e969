/*
 * Shows a preview dialog. Glide loads the image at the URI in one intent extra into a new
 * ImageView, and another extra becomes the title. The activity's previewDialogBuilder is reused
 * and reconfigured on each tap.
 */
package warr.meow.injector;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class PreviewClickListener implements View.OnClickListener {

    private final DownloadActivity activity;

    public PreviewClickListener(DownloadActivity activity) {
        this.activity = activity;
    }

    // Shows the cover and the title in a dialog.
    @Override
    public void onClick(View view) {
        ImageView cover = new ImageView(activity);
        Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.getIntent().getStringExtra(Strings.decode("")))).into(cover);

        activity.previewDialogBuilder.setTitle(activity.getIntent().getStringExtra(Strings.decode("")));
        activity.previewDialogBuilder.setView(cover);
        // A null listener means OK only closes the dialog.
        activity.previewDialogBuilder.setPositiveButton("OK", null);
        activity.previewDialogBuilder.show();
    }
}

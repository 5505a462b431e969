/*
 * Finishes SkinActivity when the view it is set on is tapped.
 */
package warr.meow.injector;

import android.view.View;

public class SkinBackClickListener implements View.OnClickListener {

    private final SkinActivity activity;

    public SkinBackClickListener(SkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

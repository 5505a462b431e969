/*
 * Adds nothing to RoundedFillBuilder; create returns a rounded, single-colour GradientDrawable.
 */
package warr.meow.injector;

import android.content.Context;

public class DownloadButtonBackgroundBuilder extends RoundedFillBuilder {

    public DownloadButtonBackgroundBuilder(Context context) {
        super(context);
    }
}

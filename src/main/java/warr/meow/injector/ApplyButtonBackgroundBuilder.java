/*
 * Builds the same rounded, single-colour GradientDrawable as RoundedFillBuilder, under its own
 * type.
 */
package warr.meow.injector;

import android.content.Context;

public class ApplyButtonBackgroundBuilder extends RoundedFillBuilder {

    public ApplyButtonBackgroundBuilder(Context context) {
        super(context);
    }
}

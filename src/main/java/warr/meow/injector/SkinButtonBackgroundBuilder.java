/*
 * Builds the same rounded, single-colour GradientDrawable as RoundedFillBuilder, under its own
 * type.
 */
package warr.meow.injector;

import android.content.Context;

public class SkinButtonBackgroundBuilder extends RoundedFillBuilder {

    public SkinButtonBackgroundBuilder(Context context) {
        super(context);
    }
}

/*
 * Behaves as RoundedFillBuilder: create fills a rounded GradientDrawable with one colour.
 */
package warr.meow.injector;

import android.content.Context;

public class OutlineBackgroundBuilder extends RoundedFillBuilder {

    public OutlineBackgroundBuilder(Context context) {
        super(context);
    }
}

package warr.meow.injector;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

// A rounded drawable filled with one colour, like getIns in DownloadScriptActivity.
public class RoundedFillBuilder {

    public RoundedFillBuilder(Context context) {
    }

    public GradientDrawable create(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }
}

// Stand-in of the StartApp ad service: the banner is an empty view and shows no ad (see README).
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {

    public Banner(Context context) {
        super(context);
    }
}

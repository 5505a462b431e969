// Stand-in: a small replacement of PushDownAnim (see README). The view shrinks while it is
// pressed and grows back when let go; clicks go to the listener.
package com.thekhaeng.pushdownanim;

import android.view.MotionEvent;
import android.view.View;

public class PushDownAnim {

    private final View view;

    private int mode;

    private float scale = 0.97f;

    private PushDownAnim(View view) {
        this.view = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    v.animate().scaleX(pressedScale()).scaleY(pressedScale()).setDuration(50);
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    v.animate().scaleX(1).scaleY(1).setDuration(125);
                }
                return false;
            }
        });
    }

    public static PushDownAnim setPushDownAnimTo(View view) {
        return new PushDownAnim(view);
    }

    // Mode 1 shrinks the view by scale dp on each side; any other mode scales it by scale.
    public PushDownAnim setScale(int mode, float scale) {
        this.mode = mode;
        this.scale = scale;
        return this;
    }

    public PushDownAnim setOnClickListener(View.OnClickListener listener) {
        view.setOnClickListener(listener);
        return this;
    }

    private float pressedScale() {
        if (mode != 1) {
            return scale;
        }
        float shrink = 2 * scale * view.getResources().getDisplayMetrics().density;
        return view.getWidth() > shrink ? (view.getWidth() - shrink) / view.getWidth() : 1;
    }
}

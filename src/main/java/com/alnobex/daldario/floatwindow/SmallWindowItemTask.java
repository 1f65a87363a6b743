/*
 * Runnable that, when run, passes the captured small window and view to the static
 * FloatWindowSmallView.runSlide; instances come only from create.
 */
package com.alnobex.daldario.floatwindow;

import android.view.View;

final class SmallWindowItemTask implements Runnable {
    private final FloatWindowSmallView smallView;
    private final View view;

    private SmallWindowItemTask(FloatWindowSmallView smallView, View view) {
        this.smallView = smallView;
        this.view = view;
    }

    public static Runnable create(FloatWindowSmallView smallView, View view) {
        return new SmallWindowItemTask(smallView, view);
    }

    @Override
    public void run() {
        FloatWindowSmallView.runSlide(smallView, view);
    }
}

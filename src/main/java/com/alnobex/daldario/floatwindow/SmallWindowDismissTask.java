/*
 * Runnable that, when run, calls slideStep on the captured small window with the captured view;
 * instances come only from create.
 */
package com.alnobex.daldario.floatwindow;

import android.view.View;

final class SmallWindowDismissTask implements Runnable {
    private final FloatWindowSmallView smallView;
    private final View view;

    private SmallWindowDismissTask(FloatWindowSmallView smallView, View view) {
        this.smallView = smallView;
        this.view = view;
    }

    public static Runnable create(FloatWindowSmallView smallView, View view) {
        return new SmallWindowDismissTask(smallView, view);
    }

    @Override
    public void run() {
        smallView.slideStep(view);
    }
}

/*
 * A Runnable that calls deferredFinish on the MainActivity captured by its factory, so finishing
 * that activity can be posted and run later.
 */
package com.alnobex.daldario;

final class DeferredFinishRunnable implements Runnable {

    private final MainActivity activity;

    private DeferredFinishRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(MainActivity activity) {
        return new DeferredFinishRunnable(activity);
    }

    @Override
    public void run() {
        activity.deferredFinish();
    }

}

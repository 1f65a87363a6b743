package com.alnobex.daldario.floatwindow;

/**
 * Runnable that calls FloatWindowSmallView.handlePendingRefresh for the captured view.
 */
final class SmallWindowRefreshTask implements Runnable {
    private final FloatWindowSmallView smallView;

    private SmallWindowRefreshTask(FloatWindowSmallView smallView) {
        this.smallView = smallView;
    }

    public static Runnable create(FloatWindowSmallView smallView) {
        return new SmallWindowRefreshTask(smallView);
    }

    @Override
    public void run() {
        FloatWindowSmallView.handlePendingRefresh(smallView);
    }
}

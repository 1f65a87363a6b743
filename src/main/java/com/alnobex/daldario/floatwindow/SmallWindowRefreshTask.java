package com.alnobex.daldario.floatwindow;

/**
 * Runnable that schedules the captured view's slide (FloatWindowSmallView.scheduleSlide), as the
 * view's constructor does.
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
        smallView.scheduleSlide(smallView);
    }
}

/*
 * Static hooks that the gesture adapter calls on animation progress and pinch-zoom changes,
 * receiving the calling handler alongside the new value.
 */
package app.chart.touch2;

import app.chart.ChartIndicator;

public final class ChartListenerHelper {

    public static void animateChart(ChartGestureHandler listener,
                                    ChartIndicator chart,
                                    float progress) {
    }

    public static void notifyPinchZoom(ChartGestureHandler listener,
                                       boolean enabled) {
    }
}

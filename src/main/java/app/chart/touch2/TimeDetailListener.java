/*
 * Callback reporting a scroll with a continuation flag, an x position and a difference in minutes.
 */
package app.chart.touch2;

public interface TimeDetailListener{
    void onScrolled(boolean continuation, int xdp, float diffMinute);
}

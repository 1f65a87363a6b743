/*
 * Snaps times to a period grid anchored on an existing bar. alignTime takes the timestamp of the
 * bar barOffset places before the last one. It then moves by whole periods, whose length
 * getPeriodMillis gets from DurationUtils for periodType. Subclasses supply getStartTime.
 */
package app.chart4;

import app.chart.TimedValue;

import app.quote4.DurationUtils;

import java.util.List;

public abstract class CandleUtil {
    public final int barOffset;
    public final int periodType;
    public final List<TimedValue> bars;

    public CandleUtil(List<TimedValue> bars, int barOffset, int periodType) {
        this.bars = bars;
        this.barOffset = barOffset;
        this.periodType = periodType;
    }

    public static long UNSET_LONG = -1;
    public static int UNSET_INT = -1000;

    /**
     * 获取锚点时间, 即倒数第 (barOffset + 1) 根bar的时间
     */
    public static long getAnchorTime(List<TimedValue> bars, int barOffset) {
        // Fewer than two bars gives UNSET_LONG even when barOffset is 0.
        if (bars == null || bars.size() == 0 || bars.size() == 1){
            return UNSET_LONG;
        }
        long utime = UNSET_LONG;
        int last = bars.size() - 1 - barOffset;
        int secondLast = bars.size() - 2 - barOffset;
        // Example: 5 bars and barOffset 0 give last 4 and secondLast 3, returning
        // bars[4].timestamp. Any negative index leaves UNSET_LONG.
        if (last >= 0 && secondLast >= 0) {
            utime = bars.get(last).timestamp;
        }
        return utime;
    }

    /**
     * 以锚点时间为基准, 按周期对齐时间
     *
     * @param time 当前时间, 未经对齐的
     */
    public long alignTime(long time) {
        long anchorTime = getAnchorTime(bars, barOffset);
        long delta = time - anchorTime;
        // Integer division truncates toward zero. With anchor 1000, period 60 and time 1130, delta
        // 130 gives 2 periods and returns 1120. Time 970 gives 0 periods and returns 1000. A zero
        // period length throws ArithmeticException.
        long movePeriods = delta / getPeriodMillis();
        return anchorTime + (movePeriods * getPeriodMillis());

    }

    public abstract long getStartTime();

    public long getPeriodMillis() {
        return DurationUtils.getIntervalMillis(periodType);
    }
}

/*
 * Base for rules that read an anchor timestamp from dates at startIndex, compare it with a given
 * time and return a RuleResult code of 0, 1 or 2. Subclasses implement evaluate, and
 * evaluateFallback is the shared check against one interval, whose length getIntervalMillis
 * derives from intervalType.
 */
package app.schedule;

import app.chart4.CandleUtil;
import app.chart.TimedValue;
import app.quote4.DurationUtils;
import app.util.DateUtils;

import java.util.List;

public abstract class CycleRule {
    public List<TimedValue> dates;
    public int startIndex;
    public int intervalType;

    public CycleRule(List<TimedValue> dates, int startIndex, int intervalType) {
        this.dates = dates;
        this.startIndex = startIndex;
        this.intervalType = intervalType;
    }

    public abstract RuleResult evaluate(long nowMillis, long openMillis);

    public RuleResult evaluateFallback(long nowMillis) {
        final long startTimestamp = CandleUtil.getAnchorTime(dates, startIndex);
        // An UNSET_LONG timestamp is not checked here and is compared as a plain number.
        if (nowMillis >= startTimestamp) {
            long elapsedMillis = nowMillis - startTimestamp;
            // Example: an anchor of 1000 and an interval of 500 give 1 for now 1400 and 2 for now
            // 1500, while now 900 fails the outer check and gives 0.
            if (elapsedMillis >= getIntervalMillis()) {
                return RuleResult.of(2);
            } else {
                return RuleResult.of(1);
            }
        }
        return RuleResult.of(0);
    }

    public int yearOf(long value) {
        return DateUtils.calendarField(value, 1);
    }

    public int monthOf(long value) {
        return DateUtils.calendarField(value, 2);
    }

    public final long getIntervalMillis() {
        return DurationUtils.getIntervalMillis(this.intervalType);
    }

}

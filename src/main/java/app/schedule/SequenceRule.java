/*
 * Applies the interval fallback to nowMillis only when dates is non-null, holds more than
 * startIndex + 2 entries (startIndex 5 needs at least 8) and has a set anchor; otherwise it
 * returns 0.
 */
package app.schedule;

import app.chart4.CandleUtil;
import app.chart.TimedValue;

import java.util.List;

public class SequenceRule extends CycleRule {
    
    public SequenceRule(List<TimedValue> items, int index, int intervalType) {
        super(items, index, intervalType);
    }

    @Override
    public RuleResult evaluate(long nowMillis, long openMillis) {
        if (dates != null && dates.size() > startIndex + 2 && CandleUtil.getAnchorTime(dates, startIndex) != CandleUtil.UNSET_LONG) {
            return evaluateFallback(nowMillis);
        }
        
        return RuleResult.of(0);
    }
}

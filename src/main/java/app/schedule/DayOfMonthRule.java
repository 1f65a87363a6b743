/*
 * Follows the same flow as the day rule, but within a matching year it compares DateUtils calendar
 * field 3 of nowMillis and of the anchor: greater gives 2, equal gives 1 and smaller gives 0. An
 * earlier now year gives 0, an unset anchor gives 0, and a disabled rule falls back to the
 * interval check on openMillis.
 */
package app.schedule;

import app.chart4.CandleUtil;
import app.chart.TimedValue;
import app.util.DateUtils;

import java.util.List;

public class DayOfMonthRule extends CycleRule {
    public final boolean enabled;
    
    public DayOfMonthRule(List<TimedValue> items, int index, int intervalType, boolean enabled) {
        super(items, index, intervalType);
        this.enabled = enabled;
    }

    @Override
    public RuleResult evaluate(long nowMillis, long openMillis) {
        if (!enabled) {
            return evaluateFallback(openMillis);
        }
        
        final long timestampMillis = CandleUtil.getAnchorTime(dates, startIndex);
        if (timestampMillis == CandleUtil.UNSET_LONG) {
            return RuleResult.of(0);
        }
        
        // Any later year gives 2 whatever field 3 holds, so field 3 only matters within the
        // anchor's year.
        if (yearOf(nowMillis) > yearOf(timestampMillis)) {
            return RuleResult.of(2);
        } 
        if (yearOf(nowMillis) == yearOf(timestampMillis)) {
            if (DateUtils.calendarField(nowMillis, 3) > DateUtils.calendarField(timestampMillis, 3)) {
                return RuleResult.of(2);
            }
            if (DateUtils.calendarField(nowMillis, 3) == DateUtils.calendarField(timestampMillis, 3)) { 
                return RuleResult.of(1);
            }
            
            return RuleResult.of(0);
        }
        
        return RuleResult.of(0);
    }
}

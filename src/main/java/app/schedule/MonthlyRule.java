/*
 * Compares the year first and then monthOf: a later year, or the same year with a later month,
 * gives 2, the same month gives 1, and an earlier month or year gives 0. A disabled rule uses the
 * interval fallback on openMillis, and an unset anchor gives 0.
 */
package app.schedule;

import app.chart4.CandleUtil;
import app.chart.TimedValue;

import java.util.List;

public class MonthlyRule extends CycleRule {
	public final boolean enabled;

	public MonthlyRule(List<TimedValue> items, int index, int intervalType, boolean enabled) {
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
		
		if (yearOf(nowMillis) > yearOf(timestampMillis)) {
			return RuleResult.of(2);
		} 
		if (yearOf(nowMillis) == yearOf(timestampMillis)) {
			// For example, an anchor in March and a now in May of the same year return 2.
			if (monthOf(nowMillis) > monthOf(timestampMillis)) {
				return RuleResult.of(2);
			} 
			if (monthOf(nowMillis) == monthOf(timestampMillis)) { 
				return RuleResult.of(1);
			}
			
			return RuleResult.of(0);
		}
		
		return RuleResult.of(0);
	}
}

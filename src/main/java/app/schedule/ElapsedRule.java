/*
 * Compares raw milliseconds: once nowMillis is strictly after the anchor the result is 2,
 * otherwise it is 1. An enabled rule with a set anchor therefore never gives 0.
 */
package app.schedule;

import app.chart4.CandleUtil;
import app.chart.TimedValue;

import java.util.List;

public class ElapsedRule extends CycleRule {
	public final boolean enabled;

	public ElapsedRule(List<TimedValue> items, int index, int intervalType, boolean enabled) {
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
		
		// Equal times fall to 1; for example, an anchor of 5000 and a now of 5000 give 1.
		if (nowMillis > timestampMillis) {
			return RuleResult.of(2);
		} else {
			return RuleResult.of(1);
		}
	}
}

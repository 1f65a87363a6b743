/*
 * Picks a CycleRule subclass from intervalType, builds a new one on each call over the given items
 * and startIndex, and returns its evaluation.
 */
package app.schedule;

import app.chart.TimedValue;

import java.util.List;

public class RuleEvaluator {

    public static RuleResult evaluate(long nowMillis, long openMillis, List<TimedValue> items, int startIndex, int intervalType, boolean enabled) {
        CycleRule rule = null;
        // Types outside the listed cases leave rule null, so the method returns null rather than a
        // RuleResult and callers must check for it. Type 1 is the only case that ignores enabled.
        switch (intervalType) {
        case 1:
            rule = new SequenceRule(items, startIndex, intervalType);
            break;
        case 2:
        case 3:
        case 4:
        case 5:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
            rule = new ElapsedRule(items, startIndex, intervalType, enabled);
            break;

        case 6:
            rule = new DailyRule(items, startIndex, intervalType, enabled);
            break;

        case 7:
            rule = new DayOfMonthRule(items, startIndex, intervalType, enabled);
            break;

        case 8:
            rule = new MonthlyRule(items, startIndex, intervalType, enabled);
            break;
        }
        
        return rule == null ? null : rule.evaluate(nowMillis, openMillis);
    }
}

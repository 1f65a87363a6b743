/*
 * Evaluates by calendar day: an anchor in an earlier year gives 2, the same-year cases follow the
 * comparison below, and an anchor in a later year or on a later day gives 0. When disabled, it
 * defers to the interval check in CycleRule and passes openMillis instead of nowMillis.
 */
package app.schedule;

import app.chart4.CandleUtil;
import app.chart.TimedValue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DailyRule extends CycleRule {
    public final boolean enabled;

    public DailyRule(List<TimedValue> items, int index, int intervalType, boolean enabled) {
        super(items, index, intervalType);
        this.enabled = enabled;
    }

    @Override
    public RuleResult evaluate(long nowMillis, long openMillis) {
        if (!enabled) {
            return evaluateFallback(openMillis);
        }
        final long timestampMillis = CandleUtil.getAnchorTime(dates, startIndex);
        // An anchor equal to UNSET_LONG yields 0 before any calendar comparison runs.
        if (timestampMillis == CandleUtil.UNSET_LONG) {
            return RuleResult.of(0);
        }

        if (yearOf(nowMillis) > yearOf(timestampMillis)) {
            return RuleResult.of(2);
        }
        if (yearOf(nowMillis) == yearOf(timestampMillis)) {
            // Within the same year an earlier stored day yields 2 and the same day yields 1.
            final int dayOrder = formatDate(nowMillis).compareTo(formatDate(timestampMillis));
            if (dayOrder > 0) {
                return RuleResult.of(2);
            } else if (dayOrder == 0) {
                return RuleResult.of(1);
            }
        }

        // Reached when nowMillis falls in an earlier year, or on an earlier day, than the anchor.
        return RuleResult.of(0);
    }

    public SimpleDateFormat dateFormat;
    public Date date;

    /**
     * Creates dateFormat and date on first use and reuses them afterwards, so calls on one
     * instance overwrite the same Date object; formatting uses the formatter's default time zone.
     */
    public String formatDate(long value) {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        } else {
            dateFormat.applyLocalizedPattern("yyyy-MM-dd");
        }
        if (date == null) {
            date = new Date(value);
        } else {
            date.setTime(value);
        }
        return dateFormat.format(date);
    }
}

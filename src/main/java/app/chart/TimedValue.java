package app.chart;

import android.text.TextUtils;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A named value with a time stamp.
 */
public class TimedValue {

    /**
     * The three fields are public and can be reassigned after construction.
     */
    public TimedValue(String name, float value, long timestamp) {
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
    }

    public String name;

    public float value;
    public long timestamp;

    /**
     * Once the row dated rowDate (the last of times) is grouped, each line that lacks a point there
     * gets one from gap (its last point and the gap's date): before its first row when this row
     * holds its name, or at the end when it lacks it. Every line then has one point per time.
     */
    public static <T> void padToTimes(Collection<List<T>> lines, List<TimedValue> times, String rowDate,
                                      Function1<T, String> lineDate, Function2<T, String, T> gap) {
        for (List<T> points : lines) {
            while (points.size() < times.size()) {
                T last = points.get(points.size() - 1);
                boolean inRow = TextUtils.equals(lineDate.invoke(last), rowDate);
                String date = inRow ? times.get(times.size() - points.size() - 1).name : rowDate;
                points.add(inRow ? 0 : points.size(), gap.invoke(last, date));
            }
        }
    }
}

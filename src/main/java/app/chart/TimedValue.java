package app.chart;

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
}

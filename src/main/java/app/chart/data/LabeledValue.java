/*
 * A plain holder pairing a text label with a float value and a long timestamp.
 */
package app.chart.data;

public class LabeledValue {
    public LabeledValue(String label, float value, long timestamp) {
        this.label = label;
        this.value = value;
        this.timestamp = timestamp;
    }

    public String label;
    public float value;
    public long timestamp;

}

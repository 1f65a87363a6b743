/*
 * Pairs a text label with a float value; both are mutable.
 */
package chart5;

public class Marker {
    public float value;
    public String label;

    public Marker(String label, float value) {
        this.label = label;
        this.value = value;
    }

}

/*
 * Plain mutable holder that pairs a name with a float value and a long timestamp.
 */
package com.alnobex.corechart.indicator;

public class Marker {
    public String name;
    public float value;
    public long timestamp;

    public Marker(String name, float value, long timestamp) {
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
    }
}

// Stand-in for Mapbox gestures' StandardScaleGestureDetector (not served): the scale gesture a map reports.
package com.mapbox.android.gestures;

public class StandardScaleGestureDetector {
    private final float scaleFactor;

    public StandardScaleGestureDetector(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }
}

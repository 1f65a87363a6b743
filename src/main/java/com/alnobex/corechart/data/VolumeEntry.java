/*
 * Holds a volume given at construction and a position set from outside. CulcValue computes
 * nothing, so both change only through their setters.
 */
package com.alnobex.corechart.data;

import java.util.List;

public class VolumeEntry extends CandleExtraEntry {
    private float volume;
    private float position;

    public VolumeEntry(float volume, int x) {
        super(x);
        this.volume = volume;

    }

    public float getPosition() {
        return position;
    }

    @Override
    public void CulcValue(List<CandleEntry> xVals) {

    }

    public float getVolume() {
        return volume;
    }

    public void setPosition(float position) {
        this.position = position;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }
}

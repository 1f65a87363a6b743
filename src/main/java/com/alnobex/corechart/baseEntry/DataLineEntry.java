/*
 * A chart entry of a value at an x index that also carries a time string, read and written through
 * its accessors.
 */
package com.alnobex.corechart.baseEntry;

import com.alnobex.corechart.data.GCommonEntry;

public class DataLineEntry extends GCommonEntry {

    public String time;

    public DataLineEntry(float val, int xIndex) {
        super(val, xIndex);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}

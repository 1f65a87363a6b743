/*
 * A plain chart entry of a value at an x index, with nothing added.
 */
package com.alnobex.corechart.baseEntry;

import com.alnobex.corechart.data.GCommonEntry;

public class DataColumEntry extends GCommonEntry {

    public DataColumEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}

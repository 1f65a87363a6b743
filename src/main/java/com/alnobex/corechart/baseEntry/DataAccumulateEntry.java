/*
 * A chart entry holding a value at an x index, plus a list of per-item models and a time string
 * that callers fill in through the setters.
 */
package com.alnobex.corechart.baseEntry;

import com.alnobex.corechart.data.DataAccItemModel;
import com.alnobex.corechart.data.GCommonEntry;

import java.util.List;

public class DataAccumulateEntry extends GCommonEntry {

    public List<DataAccItemModel> itemModels;
    public String time;

    public DataAccumulateEntry(float val, int xIndex) {
        super(val, xIndex);
    }

    public List<DataAccItemModel> getItemData() {
        return itemModels;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getItemData.
     */
    public void setItemModel(List<DataAccItemModel> itemModels) {
        this.itemModels = itemModels;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

/*
 * Computes three bias percentages for one candle: how far the close sits above or below its simple
 * moving average over each of the three ChartConstants periods. CulcValue runs from the superclass
 * constructor, so the values are ready once the entry is built, and the setters let callers
 * overwrite them.
 */
package com.alnobex.corechart.data;

import java.util.List;

import com.alnobex.corechart.utils.ChartConstants;

public class BIASEntry extends CandleExtraEntry {

    private float BIAS6;
    private float BIAS12;
    private float BIAS24;

    public BIASEntry(List<CandleEntry> xValslist, int xIndex) {
        super(xValslist, xIndex);
    }

    /**
     * Returns (close - MA) / MA * 100, with MA taken over the peroid closes ending at this index.
     * It returns 0 when there are too few candles or the list is empty; e.g. close 110 with MA 100
     * gives 10.
     */
    private float getBIA(List<CandleEntry> xValslist, int peroid) {
        int index = getxIndex();
        float MA;
        float close = 0;
        float sum = 0;
        float BIA = 0;
        if (xValslist != null && xValslist.size() > 0) {
            if (index >= peroid - 1) {
                close = xValslist.get(index).getClose();
                if (index >= peroid - 1) {
                    for (int i = 0; i < peroid; i++) {
                        sum += xValslist.get(index - i).getClose();
                    }
                    MA = sum / peroid;
                } else {
                    MA = 0;
                }
                BIA = (close - MA) / MA * 100;
            } else {
                BIA = 0;
            }
        }
        return BIA;
    }

    @Override
    public void CulcValue(List<CandleEntry> xValslist) {
        BIAS6 = getBIA(xValslist, ChartConstants.biasPeriod1);
        BIAS12 = getBIA(xValslist, ChartConstants.biasPeriod2);
        BIAS24 = getBIA(xValslist, ChartConstants.biasPeriod3);
    }

    public float getBIAS6() {
        return BIAS6;
    }
    public void setBIAS6(float BIAS6) {
        this.BIAS6 = BIAS6;
    }

    public float getBIAS12() {
        return BIAS12;
    }
    public void setBIAS12(float BIAS12) {
        this.BIAS12 = BIAS12;
    }

    public float getBIAS24() {
        return BIAS24;
    }
    public void setBIAS24(float BIAS24) {
        this.BIAS24 = BIAS24;
    }


}

/*
 * Computes the BBI value for one candle as the plain mean of four simple moving averages of the
 * close, each over its own ChartConstants period. CulcValue runs from the superclass constructor.
 * It leaves BBIValue at 0 until the candle index reaches the longest of the four periods minus
 * one, so every average has a full window.
 */
package com.alnobex.corechart.data;

import com.alnobex.corechart.utils.ChartConstants;
import java.util.List;

public class BBIEntry extends CandleExtraEntry {

    private float BBI3;
    private float BBI6;
    private float BBI12;
    private float BBI24;
    private float BBIValue;

    private int firstIndex;

    /**
     * Returns the largest of the four BBI periods; e.g. periods 3, 6, 12 and 24 give 24.
     */
    private int findMaxCount() {
        int count = ChartConstants.bbiPeriod1;
        count = count > ChartConstants.bbiPeriod1 ? count : ChartConstants.bbiPeriod1;
        count = count > ChartConstants.bbiPeriod2 ? count : ChartConstants.bbiPeriod2;
        count = count > ChartConstants.bbiPeriod3 ? count : ChartConstants.bbiPeriod3;
        count = count > ChartConstants.bbiPeriod4 ? count : ChartConstants.bbiPeriod4;
        return count;
    }

    public BBIEntry(List<CandleEntry> xValslist, int xIndex) {
        super(xValslist, xIndex);
    }

    // moving average of the close over the given period, 0 when not enough data
    private float getBIA(List<CandleEntry> xValslist, int peroid) {
        int index = getxIndex();
        float MA = 0;
        float sum = 0;
        if (xValslist != null && xValslist.size() > 0) {
            if (index >= peroid - 1) {
                xValslist.get(index).getClose();
                if (index >= peroid - 1) {
                    for (int i = 0; i < peroid; i++) {
                        sum += xValslist.get(index - i).getClose();
                    }
                    MA = sum / peroid;
                }
            }
        }
        return MA;
    }

    @Override
    public void CulcValue(List<CandleEntry> xValslist) {
        // With periods 3, 6, 12 and 24, firstIndex is 23, so candles 0 to 22 keep BBIValue at 0.
        firstIndex = findMaxCount() - 1;
        if (getxIndex() < firstIndex) return;
        BBI3 = getBIA(xValslist, ChartConstants.bbiPeriod1);
        BBI6 = getBIA(xValslist, ChartConstants.bbiPeriod2);
        BBI12 = getBIA(xValslist, ChartConstants.bbiPeriod3);
        BBI24 = getBIA(xValslist, ChartConstants.bbiPeriod4);
        BBIValue = (BBI3 + BBI6 + BBI12 + BBI24) / 4;
    }

    public float getBBIValue() {
        return BBIValue;
    }


}

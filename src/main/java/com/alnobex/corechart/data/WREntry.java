/*
 * Computes Williams %R for each candle from the highest high and lowest low of the last
 * ChartConstants.williamsRPeriod candles and the current close. A close at the window's low gives
 * -100 and a close at its high gives 0.
 */
package com.alnobex.corechart.data;

import java.util.List;

import com.alnobex.corechart.utils.ChartConstants;

public class WREntry extends CandleExtraEntry {
    private float WR;

    @Override
    public void CulcValue(List<CandleEntry> xVals) {
        // -50 is kept before the window is full, and also when the window's high equals its low,
        // which avoids a division by zero.
        WR=-50;
        // The first full window and every later one use the same scan over indices x-(period-1) to
        // x.
        if(this.getxIndex()==ChartConstants.williamsRPeriod-1){
            // Starts from the oldest candle in the window and widens high and low with each later
            // one.
            float high=xVals.get(this.getxIndex()-(ChartConstants.williamsRPeriod-1)).getHigh();
            float low=xVals.get(this.getxIndex()-(ChartConstants.williamsRPeriod-1)).getLow();
            float close=xVals.get(this.getxIndex()).getClose();
            for(int i=1;i<ChartConstants.williamsRPeriod;i++){
                if(xVals.get(this.getxIndex()-(ChartConstants.williamsRPeriod-1)+i).getHigh()>high){
                    high=xVals.get(this.getxIndex()-(ChartConstants.williamsRPeriod-1)+i).getHigh();
                }
                if(xVals.get(this.getxIndex()-(ChartConstants.williamsRPeriod-1)+i).getLow()<low){
                    low=xVals.get(this.getxIndex()-(ChartConstants.williamsRPeriod-1)+i).getLow();
                }
            }
            // Example: high 20, low 10 and close 18 give -100*2/10 = -20.
            if(high!=low){
                WR=-100*(high-close)/(high-low);
            }
        } else if(this.getxIndex()>ChartConstants.williamsRPeriod-1){
            //取周期内的最高、最低价和当前收盘价，计算出比值 -100~0之间  -100*(最高-收盘)/(最高-最低)
            float high=xVals.get(this.getxIndex()-(ChartConstants.williamsRPeriod-1)).getHigh();
            float low=xVals.get(this.getxIndex()-(ChartConstants.williamsRPeriod-1)).getLow();
            float close=xVals.get(this.getxIndex()).getClose();

            for(int i=1;i<ChartConstants.williamsRPeriod;i++){
                if(xVals.get(this.getxIndex()-(ChartConstants.williamsRPeriod-1)+i).getHigh()>high){
                    high=xVals.get(this.getxIndex()-(ChartConstants.williamsRPeriod-1)+i).getHigh();
                }
                if(xVals.get(this.getxIndex()-(ChartConstants.williamsRPeriod-1)+i).getLow()<low){
                    low=xVals.get(this.getxIndex()-(ChartConstants.williamsRPeriod-1)+i).getLow();
                }
            }
            if(high!=low){
                WR=-100*(high-close)/(high-low);
            }
        }
    }

    public WREntry(List<CandleEntry> xVals, int x) {
        super(xVals, x);
    }

    public float getWR() {
        return WR;
    }
}

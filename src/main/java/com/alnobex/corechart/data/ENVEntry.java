/*
 * Computes an envelope for one candle: MID is the mean of the last envPeriod closes, and UPPER and
 * LOWER sit envPercent percent above and below it. Before index envPeriod - 1 nothing is computed,
 * so all three stay 0.
 */
package com.alnobex.corechart.data;

import java.util.List;

import com.alnobex.corechart.utils.ChartConstants;

public class ENVEntry extends CandleExtraEntry {

    private float UPPER;
    private float LOWER;
    private float MID;


    public ENVEntry(List<CandleEntry> xValslist, int xIndex) {
        super(xValslist, xIndex);
    }

    @Override
    public void CulcValue(List<CandleEntry> xValslist){

        if(getxIndex() >= ChartConstants.envPeriod - 1){
            float[] values = new float[ChartConstants.envPeriod];
            for(int i = 0 ; i < ChartConstants.envPeriod ; i++ ){
                values[i] = xValslist.get(getxIndex() - (ChartConstants.envPeriod-1) + i).getClose();
            }
            MID = (float)getAverage(values);
            // The 1.0f factor makes the percent division floating-point even when envPercent is an
            // integer; e.g. envPercent 6 and MID 50 give UPPER 53 and LOWER 47.
            UPPER = (1+ChartConstants.envPercent*1.0f/100)*MID;
            LOWER = (1-ChartConstants.envPercent*1.0f/100)*MID;

        }
    }

    public double getAverage(float data[]) {
        // 平均数
        double mean = 0.0;
        // 数据总和
        double sum = 0.0;
        for (int i = 0; i < data.length; i++) {
            sum += data[i];
        }
        mean = sum / data.length;
        return mean;
    }

    public float getMID() {
        return MID;
    }
    public void setMID(float MID) {
        this.MID = MID;
    }

    public float getUPPER() {
        return UPPER;
    }
    public void setUPPER(float UPPER) {
        this.UPPER = UPPER;
    }

    public float getLOWER() {
        return LOWER;
    }
    public void setLOWER(float LOWER) {
        this.LOWER = LOWER;
    }


}

/*
 * Computes Bollinger bands for one candle from the last bollPeriod closes: MID is their mean, and
 * UPPER and LOWER lie two standard deviations above and below it. Before index bollPeriod - 1,
 * CulcValue does nothing, so all three bands stay 0.
 */
package com.alnobex.corechart.data;

import java.util.List;

import com.alnobex.corechart.utils.ChartConstants;

public class BOLLEntry extends CandleExtraEntry {

    private float UPPER;
    private float LOWER;
    private float MID;


    public BOLLEntry(List<CandleEntry> xValslist, int xIndex) {
        super(xValslist, xIndex);
    }

    @Override
    public void CulcValue(List<CandleEntry> xValslist){

        if(getxIndex() >= ChartConstants.bollPeriod - 1){
            float[] values = new float[ChartConstants.bollPeriod];
            for(int i = 0 ; i < ChartConstants.bollPeriod ; i++ ){
                // Fills values oldest first, from index xIndex - bollPeriod + 1 up to xIndex.
                values[i] = xValslist.get(getxIndex() - ChartConstants.bollPeriod +1 + i).getClose();
            }
            float STD = getStandardDevition(values);
            MID = (float)getAverage(values);
            UPPER = MID+STD*2;
            LOWER = MID-STD*2;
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

    /**
     * Population standard deviation, dividing by the count rather than count - 1; e.g. closes 1,
     * 2, 3 give mean 2 and sqrt(2/3) ≈ 0.816, so UPPER ≈ 3.63 and LOWER ≈ 0.37.
     */
    public float getStandardDevition(float a[]) {
        // 标准差
        double standardDev = 0.0;
        // 数据的平均数
        double aver = getAverage(a);
        for (int i = 0; i < a.length; i++) {
            standardDev += (a[i] - aver) * (a[i] - aver);
        }

        return (float) (Math.sqrt(standardDev / (a.length)));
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

/*
 * Computes a volume ratio over the last ChartConstants.vrPeriod candles. It sets the volume of
 * candles closing above their open against the volume of those closing below, and candles that
 * close at their open give half their volume to each side.
 */
package com.alnobex.corechart.data;

import java.util.List;

import com.alnobex.corechart.utils.ChartConstants;

public class VREntry extends CandleExtraEntry {
    private float VR;

    @Override
    public void CulcValue(List<CandleEntry> xVals) {
        if(this.getxIndex()>=ChartConstants.vrPeriod-1){
            float AUV=0;
            float AVS=0;
            float BVS=0;

            for(int i=0;i<ChartConstants.vrPeriod;i++){
                CandleEntry candle=xVals.get(this.getxIndex()-(ChartConstants.vrPeriod-1)+i);
                float v=candle.getClose();
                float o=candle.getOpen();
                if(v>o){
                    AUV+=candle.getmVolume();
                }else if(v<o){
                    BVS+=candle.getmVolume();
                }else{
                    AVS+=candle.getmVolume();
                }
            }

            // Example: up 300, down 100 and flat 200 give (300+100)/(100+100) = 2. VR keeps its
            // previous value, 0 when fresh, until the window fills, and it is 0 when the
            // denominator is 0.
            float D=AVS*0.5f;

            VR=(BVS+D)==0 ? 0 : (AUV+D)/(BVS+D);
        }
    }

    public VREntry(List<CandleEntry> xVals, int x) {
        super(xVals, x);
    }

    public float getVR() {
        return VR;
    }
}

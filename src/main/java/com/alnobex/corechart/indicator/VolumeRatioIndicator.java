/*
 * Looks at the last volumeRatioPeriod candles and splits their volume by candle direction: close
 * above open, below open, or equal. It then divides up volume plus half the unchanged volume by
 * down volume plus half the unchanged volume.
 */
package com.alnobex.corechart.indicator;

import com.alnobex.corechart.utils.ChartConstants;
import java.util.List;

public class VolumeRatioIndicator extends Indicator {

    private float upVolumeRatio;

    public float getUpVolumeRatio() {
        return upVolumeRatio;
    }

    public VolumeRatioIndicator(List<CandleEntry> candles, int index) {
        super(candles, index);
    }

    @Override
    public void compute(List<CandleEntry> candles) {
        // Candles before a full window keep a ratio of 0.
        if (getIndex() >= ChartConstants.volumeRatioPeriod - 1) {
            float totalUpVolume = 0F;
            float totalDownVolume = 0F;
            float totalUnchangedVolume = 0F;

            for (int i = 0; i < ChartConstants.volumeRatioPeriod; i++) {
                CandleEntry candle = candles.get(getIndex() - (ChartConstants.volumeRatioPeriod - 1) + i);
                float close = candle.getClose();
                float open = candle.getOpen();

                if (close > open)
                    totalUpVolume += candle.getVolume();
                else if (close < open)
                    totalDownVolume += candle.getVolume();
                else
                    totalUnchangedVolume += candle.getVolume();
            }

            // For example, up volume 300, down volume 100 and unchanged volume 200 give (300 +
            // 100) / (100 + 100) = 2.
            float divisor = totalDownVolume + 0.5f * totalUnchangedVolume;

            // A window with no down or unchanged volume gives 0 rather than dividing by zero.
            if (divisor == 0) {
                upVolumeRatio = 0;
            } else {
                upVolumeRatio = (totalUpVolume + 0.5f * totalUnchangedVolume) / divisor;
            }
        }
    }
}

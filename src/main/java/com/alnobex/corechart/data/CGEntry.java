/*
 * Computes, for one candle, a mean of up to 55 closes plus a chain of exponential averages used to
 * flag crossings. EMA5 and EMA10 smooth the close, and EMA10Main smooths EMA10 again. Each starts
 * from the previous candle's values, read from that candle's left entry, so entries must be built
 * in index order and stored there. isBuy, isSell and red stay false at index 0.
 */
package com.alnobex.corechart.data;

import java.util.List;

import util.Ema;

import com.android.sdk.util.Logger;

public class CGEntry extends CandleExtraEntry {

    public float MA55;
    private final int N = 55;

    public float CORE_C = -100000;
    public float CORE_G = -100000;

    public float EMA5;
    public float EMA10;
    public float EMA10Main;

    public boolean red;
    public String sell;
    public String buy;
    public String support;
    public String pressure;
    public String buyClose;
    public String buyOpen;
    public String sellClose;
    public String sellOpen;

    public boolean isBuy;
    public boolean isSell;

    public CGEntry(List<CandleEntry> xValslist, int xIndex) {
        super(xValslist, xIndex);
    }

    @Override
    public void CulcValue(List<CandleEntry> xValslist) {
        if(xValslist == null){
            return;
        }

        int len = -1;
        // Early candles average what exists: at index 9 len is 10, and from index 54 on it is 55.
        if (getxIndex() < N - 1) {
            len = getxIndex() + 1;
        } else {
            len = N;
        }

        // The loop sums the closes of the last len candles; MA55 is their average.
        float sum = 0;
        for (int i = 0; i < len; i++) {
            CandleEntry tempCandle = xValslist.get(getxIndex() - (len - 1) + i);
            if (tempCandle != null) {
                sum += tempCandle.getClose();
            }
        }
        // Null candles add nothing to sum but still count in the divisor len.
        MA55 = sum / len;

        CandleEntry preCandle = null;
        CandleEntry curCandle = xValslist.get(getxIndex());
        if (getxIndex() == 0) {
            EMA5 = curCandle.getClose();
            EMA10 = curCandle.getClose();
            EMA10Main = curCandle.getClose();
        } else {
            preCandle = xValslist.get(getxIndex() - 1);
            // The previous candle's left entry must be a CGEntry, or this cast throws. The
            // superclass constructor then catches the exception and leaves the remaining fields
            // unset.
            CGEntry satck = (CGEntry) preCandle.getLeftEntry();
            EMA5 = Ema.calc(satck.EMA5, curCandle.getClose(), 5);
            float Ema22 = Ema.calc(satck.EMA10, curCandle.getClose(), 10);
            EMA10 = Ema22;
            EMA10Main = Ema.calc(satck.EMA10Main, EMA10, 10);

            isBuy = isBuy(satck, this);
            isSell = isSell(satck, this);

            if (EMA10Main > satck.EMA10Main) {
                red = true;
            } else {
                red = false;
            }
        }
        Logger.debug("cgma",MA55,EMA10Main);

    }

    private boolean isBuy(CGEntry left, CGEntry me) {
        // A buy is EMA5 crossing up to or through EMA10 between the previous candle and this one.
        return left.EMA10 > left.EMA5 && me.EMA5 >= me.EMA10;
    }

    private boolean isSell(CGEntry left, CGEntry me) {
        return left.EMA5 > left.EMA10 && me.EMA5 <= me.EMA10;
    }
}

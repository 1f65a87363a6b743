/*
 * Keeps raw QuotesKModule candles beside TimedValue x values and CandleEntry y values for
 * charting.
 */
package com.alnobex.daldario.modules;

import com.alnobex.corechart.indicator.CandleEntry;
import app.chart.TimedValue;

import java.util.ArrayList;

public class QutesKData {

    public ArrayList<QuotesKModule> candle;
    public ArrayList<TimedValue> xVals;
    public ArrayList<CandleEntry> yVals1;
}

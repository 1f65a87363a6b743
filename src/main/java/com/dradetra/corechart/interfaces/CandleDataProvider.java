/*
 * Candle chart provider that also exposes the candle data set.
 */
package com.dradetra.corechart.interfaces;

import app.chart.data.CandleDataProvider2;

public interface CandleDataProvider extends BarLineScatterCandleDataProvider {

    CandleDataProvider2 getCandleData();

}

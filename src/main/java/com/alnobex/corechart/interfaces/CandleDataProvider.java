package com.alnobex.corechart.interfaces;

import chartdata.CandleData;

/**
 * Provider for candlestick charts. getCandleData returns CandleData.
 */
public interface CandleDataProvider extends BarLineScatterCandleDataProvider {
    CandleData getCandleData();
}

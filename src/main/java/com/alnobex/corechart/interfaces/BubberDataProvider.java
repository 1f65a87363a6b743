/*
 * Declares a provider whose getCandleData returns BubbleData instead of candle data.
 */
package com.alnobex.corechart.interfaces;

import chartdata.BubbleData;

public interface BubberDataProvider extends BarLineScatterCandleDataProvider {

    BubbleData getCandleData();
}

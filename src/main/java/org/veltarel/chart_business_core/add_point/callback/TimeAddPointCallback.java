/*
 * Callback for time-chart points: add one from timestamp, price and volume, update a timed point,
 * then report the final entry with volume bounds.
 */
package org.veltarel.chart_business_core.add_point.callback;

import com.alnobex.corechart.data.CandleEntry;

import app.chart.TimedValue;

public interface TimeAddPointCallback {


    void onAddPoint(String timeStamp, int entryCount, double nowPrice, long volume);


    void onUpdatePoint(TimedValue timePoint, float range);

    void onUpdatePointEnd(CandleEntry candleEntry, double volumeMax, double volumeMin);


}

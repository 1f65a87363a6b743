/*
 * Callback for adding a candle entry, updating value bounds, and signalling the end of a pass.
 */
package org.veltarel.chart_business_core.add_point.callback;

import com.alnobex.corechart.data.CandleEntry;

public interface SomeDayAddPointCallback {


    void onAddPoint(CandleEntry candleEntry);

    void onUpdatePoint(float min, float volumeMax);

    void onEnd();
}

/*
 * Callback contract for candle selection: one call reports a start and end candle with an offset,
 * the other a single highlighted candle.
 */
package app.chart.touch2;

import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.FiveDayEntry;

public interface CandleSelectListener {

    void onCandleRangeChanged(CandleEntry start, CandleEntry end, int offset);

    /*** 选中candle点回调 */
    void onCandleSelected(CandleEntry first, float r, int highLightXdp, FiveDayEntry highEntry);
}

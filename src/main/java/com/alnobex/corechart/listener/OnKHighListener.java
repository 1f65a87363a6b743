/*
 * Reports a top value, a bottom value and a start x. The five-day form takes a float bottom plus a
 * FiveDayEntry.
 */
package com.alnobex.corechart.listener;

import com.alnobex.corechart.data.CandleEntry;
import com.alnobex.corechart.data.FiveDayEntry;

public interface OnKHighListener {



   void kDayHigh(CandleEntry topValue, CandleEntry bottomValue, int startX);


   void fiveDayHigh(CandleEntry topValue, float bottomValue, int start_x, FiveDayEntry fiveDayEntry);

}

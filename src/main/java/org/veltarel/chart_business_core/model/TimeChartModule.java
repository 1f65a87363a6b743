/*
 * Holds one time-chart payload: the qid and vt values, the shown start and end times, the per-day
 * TimeModule list, and candels with two prices kept as strings.
 */
package org.veltarel.chart_business_core.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class TimeChartModule {
    public String qid = "";
    public int vt = 0;
    public long showstime;
    public long showetime;
    public int type;
    public ArrayList<TimeModule> data;
    public TimeChartCandleModule candels;

    @Keep
    public static class TimeChartCandleModule {
        public String lc;//上一交易日收盘价
        public String sp;//当日开盘价
    }
}

/*
 * Holds one K-line payload: the candle list and InfoEntity metadata. @Keep stops shrinking tools
 * from removing or renaming these fields.
 */
package org.veltarel.chart_business_core.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class CandleStickModule {
    public String time;
    public int type;
    public ArrayList<CandleBean> candle;
    public InfoEntity info;

    @Keep
    public static class InfoEntity {
        public String id;
        public String name;
        public int vt = 0;
        public long timestamp;
    }

}

/*
 * Carries one chart result: an update flag, a position, the K and candle types, and the indicator
 * data with its types.
 */
package org.veltarel.chart_business_core.model;

import com.alnobex.corechart.data.KIndicatorData;
import com.daldario.oilnet.model.BaseModel;

import java.util.List;

public class ResultData extends BaseModel {
    public boolean update;
    public int position;
    public int kType;
    public int candleType;
    public List<KIndicatorData> indicatorDates;
    public List<Integer> indicatorTypes;
}

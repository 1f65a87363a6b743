/*
 * Holds the start and end of one active trading span as two longs.
 */
package org.veltarel.chart_business_core.model;

import com.daldario.oilnet.model.BaseModel;

public class ActiveTradeTimeBean extends BaseModel {

    public long itemStart;
    public long itemEnd;
}

/*
 * Holds the start and end of one call-auction span as two longs.
 */
package org.veltarel.chart_business_core.model;

import com.daldario.oilnet.model.BaseModel;

public class CallAuctionTimeBean extends BaseModel {

    public long startTime;
    public long endTime;
}

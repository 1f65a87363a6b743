/*
 * Groups trading sessions by weekday. Each TimeBean holds string start and end times, a day-shift
 * count and a day label. The class also holds active-trading and call-auction span lists.
 */
package org.veltarel.chart_business_core.model;

import com.daldario.oilnet.model.BaseModel;

import java.util.List;

public class KDataBeanModule extends BaseModel {

    public List<TimeBean> tue;
    public List<TimeBean> wed;
    public List<TimeBean> thu;
    public List<TimeBean> fri;
    public List<TimeBean> sat;
    public List<TimeBean> sun;
    public List<TimeBean> mon;
    public List<ActiveTradeTimeBean> activeTradeTime;
    public List<CallAuctionTimeBean> callAuctionTime;

    public static class TimeBean extends BaseModel {

        public String startTime;
        public String endTime;
        public int addOrSubtractDay;
        public String day;
    }
}

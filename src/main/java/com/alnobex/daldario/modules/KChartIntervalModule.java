/*
 * Response describing trading time windows per weekday for the K chart. Each day maps to a list of
 * intervals, each with a start and end time string and a day offset; a day with no key stays null.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;
import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.List;

public class KChartIntervalModule extends BaseRespModel{

    public DataBean data;

    /**
     * One list per weekday, named by three-letter abbreviation from sun to sat.
     */
    public static class DataBean extends BaseModel{
        public List<TimeBean> sun;
        public List<TimeBean> mon;
        public List<TimeBean> tue;
        public List<TimeBean> wed;
        public List<TimeBean> thu;
        public List<TimeBean> fri;
        public List<TimeBean> sat;

        public static class TimeBean extends BaseModel {
            /**
             * addOrSubtractDay : 0
             * startTime : 08:00:00
             * endTime : 13:30:00
             */

            public int addOrSubtractDay;
            public String startTime;
            public String endTime;
        }
    }
}

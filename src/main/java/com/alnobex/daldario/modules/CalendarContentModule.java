/*
 * One row of the finance calendar, filled from JSON. dataType picks how the row is shown, and the
 * string fields default to "" so a key missing from the response never leaves them null.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

import java.util.ArrayList;

public class CalendarContentModule extends BaseModel {
    public boolean first;
    public String forecast = "";
    public String date = "";
    public String country = "";//eg：欧元区
    public String lastValue = "";//eg："0.648万"前值
    public String id = "";//eg："241",
    public String timestamp = "";
    public String level = "";//eg："低重要性",
    public String event = "";//eg："瑞典央行基准利率"
    public String share_title = "";//eg："马来西亚基准利率"
    public ArrayList<CalendarInfluenceDescModule> influenceDesc = new ArrayList<>();

    public int dataType;//0、HightTitle/1、LowTitle/2、Index/3、NewsOrQuote/4、Event/5、Holiday/6、指标更多结果/7：数据之间隔开/8：无法显示
    public int result_publish;//指标更多-发布文案
    public String voteId = "";
    public boolean isPublish;//点击加载时如果还未到加载时间，则不显示loading，等到到加载时间时再显示
    public int canShare;//0禁用，1正常分享
    public String countryImg = "";
    public String result = "";//eg："-70.8万"实际
    public int sort;//eg："55",按哪个数值从小到大排序，没数值按finance_date从小到大排序
    public String time = "";//eg："10:50:00",
    public String month = "";//eg："04"
    /**
     * Unlike the other strings it has no "" default, so it stays null when absent.
     */
    public String bulingbuling;//专门用来布灵布灵的uuid
    /**
     * 影响描述
     */
    public static class CalendarInfluenceDescModule extends BaseModel {
        /**
         * Only -1 and 1 are shown; 0 is neutral and hidden.
         */
        public int effect;//eg："",对货币的预期影响类型，-1=偏空，0=中性（不显示），1=偏多
        public String desc = "";//eg：货币对"欧元兑日元"的预期影响
    }
}

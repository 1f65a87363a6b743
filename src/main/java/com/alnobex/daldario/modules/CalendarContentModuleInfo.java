/*
 * Response for a calendar day: Gson maps the JSON keys "wholiday", "finance" and "calendar" onto
 * the holiday, event and index lists, while "top" keeps its own name. All lists start empty, so
 * callers can iterate them without a null check.
 */
package com.alnobex.daldario.modules;

import com.google.gson.annotations.SerializedName;
import com.daldario.oilnet.model.BaseModel;
import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.ArrayList;

public class CalendarContentModuleInfo extends BaseRespModel {
    public static class FinanceDataModule extends BaseModel {
        @SerializedName("wholiday")
        public ArrayList<CalendarContentModule> holiday = new ArrayList<>();//假期内容，白板
        @SerializedName("finance")
        public ArrayList<CalendarContentModule> event = new ArrayList<>();//事件内容，蓝板
        @SerializedName("calendar")
        public ArrayList<CalendarContentModule> index = new ArrayList<>();//指标
        public CalendarContentModule top = new CalendarContentModule();
    }
    public FinanceDataModule data = new FinanceDataModule();
}

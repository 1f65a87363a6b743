/*
 * View model for a calendar entry that adds a status label. The label is chosen once at
 * construction from the module's isPublish flag: 已公布 (published) or 未公布 (not published).
 */
package com.alnobex.daldario.viewmodel;

import android.app.Activity;

import com.alnobex.daldario.modules.CalendarContentModule;

public class CalendarContentViewModel extends CalendarItemViewModel {

    public String statusText;

    public CalendarContentViewModel(Activity activity, CalendarContentModule calendarModule) {
        super(activity, calendarModule);
        statusText = calendarModule.isPublish ? "已公布" : "未公布";
    }
}

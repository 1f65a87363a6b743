package com.alnobex.daldario.presenters;

import android.app.Activity;

import androidx.databinding.Bindable;

import com.alnobex.daldario.modules.CalendarContentModule;

/**
 * Group header for the indicator list. It reads 已公布 when the module's isPublish is set and 未公布
 * otherwise.
 */
public class CalendarContentPublishViewModel extends CalendarContentBaseViewModel {

    @Bindable
    public String publishStatus;

    public CalendarContentPublishViewModel(Activity activity, CalendarContentModule module) {
        super(activity, module);

        publishStatus = module.isPublish ? "已公布" : "未公布";
    }

}

/*
 * Wraps a calendar content module as a list item view model, copying its time text and parsing its
 * level string into an integer importance.
 */
package com.alnobex.daldario.viewmodel;

import android.app.Activity;

import com.android.sdk.util.NumberUtils;
import com.alnobex.daldario.modules.CalendarContentModule;

public class CalendarEventItem extends CalendarItemViewModel {

    public CalendarEventItem(Activity activity, CalendarContentModule module) {
        super(activity, module);
        time = module.time;
        importance = NumberUtils.toInt(module.level);
    }
    public String time = "";
    public int importance = 0;
}

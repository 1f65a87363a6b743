package com.alnobex.daldario.presenters;

import android.app.Activity;

import androidx.databinding.Bindable;

import com.alnobex.daldario.modules.CalendarContentModule;

/**
 * Holiday row: shows only the first space-separated word of the module's event text as the holiday
 * name.
 */
public class CalendarContentHolidayViewModel extends CalendarContentBaseViewModel {

    @Bindable
    public String holidayName = "";

    public CalendarContentHolidayViewModel(Activity activity, CalendarContentModule module) {
        super(activity, module);

        holidayName = module.event;
        // "Labour Day" becomes "Labour". A leading space gives an empty first part. An all-space
        // string splits into an empty array, so the name stays unchanged. A null event would throw
        // here.
        String[] parts = holidayName.split(" ");
        if (parts != null && parts.length > 0) {
            if (parts.length > 0) {
                holidayName = parts[0];
            }
        }
    }

}

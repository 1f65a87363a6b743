package com.alnobex.daldario.presenters;

import android.app.Activity;

import androidx.databinding.Bindable;

import com.alnobex.daldario.modules.CalendarContentModule;

import utils.DecimalStrings;

/**
 * Event row: besides the base fields it holds the module's time text and a star level, which
 * DecimalStrings.toInt parses from the module's level string.
 */
public class CalendarContentEventViewModel extends CalendarContentBaseViewModel {

    @Bindable
    public String timeText = "";
    @Bindable
    public int starLevel;

    public CalendarContentEventViewModel(Activity activity, CalendarContentModule module) {
        super(activity, module);

        timeText = module.time;
        starLevel = DecimalStrings.toInt(module.level);
    }

}

/*
 * Builds the view model for one calendar event item by splitting the module's event text on single
 * spaces; module.event must not be null, since it is both copied and split.
 */
package com.alnobex.daldario.viewmodel;

import android.app.Activity;

import com.alnobex.daldario.modules.CalendarContentModule;

/**
 * 日历事件页面Item VM
 */

public class CalendarEventItemModel extends CalendarItemViewModel {

    public String eventName = "";

    public CalendarEventItemModel(Activity initailize, CalendarContentModule module) {
        super(initailize, module);
        eventName = module.event;
        // Example: event "Rate Decision" with country "US" gives eventName "Rate" and title "US
        // Decision"; words after the second are ignored, and text without a space leaves title as
        // the superclass set it.
        String[] name = module.event.split(" ");
        if (name != null && name.length > 0) {
            for (int i = 0, s = name.length; i < s; i++) {
                String c = name[i];
                if (i == 0) {
                    eventName = c;
                } else if (i == 1) {
                    title = module.country + " " + c;
                }
            }
        }
    }
}

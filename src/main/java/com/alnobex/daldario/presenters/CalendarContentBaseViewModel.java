/*
 * Base for every calendar list row. The constructor copies the title, country image and divider
 * visibility from a CalendarContentModule and keeps the module, which the list's comparator reads
 * for sorting. It also declares a binding adapter that feeds an int layout attribute into a
 * CalendarStarView's level.
 */
package com.alnobex.daldario.presenters;

import android.app.Activity;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.alnobex.daldario.modules.CalendarContentModule;
import com.alnobex.daldario.views.CalendarStarView;
import com.nornelia.oilbasearchiteture.mvvm.BaseListener;

import command.BindingCommand;

public class CalendarContentBaseViewModel extends BaseListener {

    public static void noOp() {
    }

    /**
     * Bound refresh action that calls the empty noOp, so triggering it has no effect.
     */
    public final BindingCommand refreshCommand = new BindingCommand<>(() -> noOp());
    @Bindable
    public String title = "";
    @Bindable
    public String countryImage = "";

    @Bindable
    public int dividerVisibility = View.GONE;

    public CalendarContentModule module;


    @BindingAdapter( "m_calendar_level" )
    public static void bindCalendarLevel(CalendarStarView view, int level) {
        view.setLevel(level);
    }


    public CalendarContentBaseViewModel(Activity activity, CalendarContentModule module) {
        setActivity(activity);
        // Only a module flagged first shows the divider; every other row keeps it GONE.
        dividerVisibility = module.first ? View.VISIBLE : View.GONE;
        this.module = module;

        countryImage = module.countryImg;
        // There is no separator between month and event, so country "US", month "May" and event
        // "CPI" give "US MayCPI".
        title = module.country + " " + module.month + module.event;
    }

}

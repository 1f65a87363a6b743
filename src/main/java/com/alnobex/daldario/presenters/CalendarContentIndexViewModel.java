package com.alnobex.daldario.presenters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.Bindable;

import com.alnobex.daldario.modules.CalendarContentModule;

import utils.DecimalStrings;

/**
 * Indicator row: besides the base fields it holds the time, a star level parsed from the level
 * string, and three labelled texts for the previous, forecast and actual values. Its colour, icon,
 * header and visibility fields are bindable but not assigned in this class.
 */
public class CalendarContentIndexViewModel extends CalendarContentBaseViewModel {

    @Bindable
    public String timeText = "";
    @Bindable
    public int starLevel;

    @Bindable
    public String headerText = "";
    @Bindable
    public int forecastColor;
    @Bindable
    public Drawable forecastIcon;
    @Bindable
    public int valueColor;
    @Bindable
    public Drawable valueIcon;
    @Bindable
    public int forecastVisibility = View.GONE;

    @Bindable
    public String lastValueHint = "";

    @Bindable
    public int resultVisibility = View.GONE;

    @Bindable
    public String lastValueText = "";
    @Bindable
    public String forecastText = "";
    @Bindable
    public String resultText = "";

    public CalendarContentIndexViewModel(Activity activity, CalendarContentModule module) {
        super(activity, module);

        timeText = module.time;
        starLevel = DecimalStrings.toInt(module.level);
        // Each label is a fixed prefix plus the raw module value through string concatenation. A
        // lastValue of "2.1" gives "前值：2.1", and a null value prints as "null".
        lastValueText = "前值：" + module.lastValue;
        forecastText = "预计：" + module.forecast;
        resultText = "实际：" + module.result;
    }

}

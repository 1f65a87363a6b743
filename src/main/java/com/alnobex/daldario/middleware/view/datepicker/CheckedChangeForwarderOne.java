/*
 * Adapts a CompoundButton check listener to a static handler: each instance keeps one
 * DatePickerLayout and passes it, with the button and its new checked state, to
 * DatePickerLayout.onTodayCheckedChanged.
 */
package com.alnobex.daldario.middleware.view.datepicker;

import android.widget.CompoundButton;

/**
 * Forwards check changes to the first check handler of {@link DatePickerLayout}.
 */
final class CheckedChangeForwarderOne implements
        CompoundButton.OnCheckedChangeListener {

    private final DatePickerLayout layout;

    private CheckedChangeForwarderOne(DatePickerLayout layout) {
        super();
        this.layout = layout;
    }

    /**
     * The private constructor makes this factory the only way to build one, and callers receive it
     * typed as the plain listener interface.
     */
    public static CompoundButton.OnCheckedChangeListener create(DatePickerLayout layout) {
        return new CheckedChangeForwarderOne(layout);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DatePickerLayout.onTodayCheckedChanged(layout, buttonView, isChecked);
    }
}

/*
 * Turns a click on the range area into DatePickerLayout.onSelectClicked for the layout it was
 * created with, which opens the custom-range popup.
 */
package com.alnobex.daldario.middleware.view.datepicker;

import android.view.View;

final class DatePickerLayoutClickListener implements View.OnClickListener {

    private final DatePickerLayout layout;

    private DatePickerLayoutClickListener(DatePickerLayout layout) {
        this.layout = layout;
    }

    public static View.OnClickListener create(DatePickerLayout layout) {
        return new DatePickerLayoutClickListener(layout);
    }

    @Override
    public void onClick(View v) {
        DatePickerLayout.onSelectClicked(layout, v);
    }
}

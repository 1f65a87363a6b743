/*
 * Click handler that ignores its argument and calls requestCalendar(1, false) on the
 * CalendarContentViewModel2 it was created with. Instances come only from create(), because the
 * constructor is private.
 */
package com.alnobex.daldario.viewmodel;

import android.view.View;

final class HomeRetryClickBinder implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final CalendarContentViewModel2 viewModel;

    private HomeRetryClickBinder(CalendarContentViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(CalendarContentViewModel2 viewModel) {
        return new HomeRetryClickBinder(viewModel);
    }

    @Override
    public void accept(Object param) {
        viewModel.requestCalendar(1, false);
    }
}

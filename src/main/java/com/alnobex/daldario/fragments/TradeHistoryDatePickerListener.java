/*
 * Adapts a TradeHistoryFragment to the date picker's range-change callback, which carries no dates
 * with the call.
 */
package com.alnobex.daldario.fragments;

import com.alnobex.daldario.middleware.view.datepicker.DatePickerLayout;

/**
 * Forwards date range changes to the fragment's onDateRangeChanged. The callback carries no
 * arguments.
 */
final class TradeHistoryDatePickerListener implements DatePickerLayout.OnDateRangeChangedListener {
    private final TradeHistoryFragment fragment;

    private TradeHistoryDatePickerListener(TradeHistoryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call wraps the given fragment in a new adapter; the private constructor leaves this as
     * the only way to build one.
     */
    public static DatePickerLayout.OnDateRangeChangedListener create(TradeHistoryFragment fragment) {
      return new TradeHistoryDatePickerListener(fragment);
    }

    @Override
    public void onDateRangeChanged() {
        fragment.onDateRangeChanged();
    }
}

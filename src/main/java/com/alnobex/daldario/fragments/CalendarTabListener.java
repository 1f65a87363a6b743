package com.alnobex.daldario.fragments;

import com.alnobex.daldario.views.TabCalendarButton;
import com.alnobex.daldario.views.TabCalendarView;

/**
 * Forwards tab selections to the fragment's onTabSelected, keeping the fragment reference and
 * passing position and tab unchanged.
 */
final class CalendarTabListener implements TabCalendarButton.OnCheckedChangeListener {
    private final CalendarFragment fragment;

    private CalendarTabListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    public static TabCalendarButton.OnCheckedChangeListener create(CalendarFragment fragment) {
      return new CalendarTabListener(fragment);
    }

    @Override
    public void onTabSelected(int position, TabCalendarView tab) {
        fragment.onTabSelected(position, tab);
    }
}

package com.alnobex.daldario.fragments;

import com.alnobex.daldario.middleware.view.publicview.TabScrollButton;
import com.alnobex.daldario.middleware.view.publicview.TitleBarItem;

/**
 * Forwards checked tabs to CalendarFragment.onTabChecked, passing position and tab unchanged along
 * with the fragment.
 */
final class CalendarScrollTabListener implements TabScrollButton.OnTabCheckedListener {
    private final CalendarFragment fragment;

    private CalendarScrollTabListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    public static TabScrollButton.OnTabCheckedListener create(CalendarFragment fragment) {
      return new CalendarScrollTabListener(fragment);
    }

    @Override
    public void onTabChecked(int position, TitleBarItem tab) {
        CalendarFragment.onTabChecked(fragment, position, tab);
    }
}

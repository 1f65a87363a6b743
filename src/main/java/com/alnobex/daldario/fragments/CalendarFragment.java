/*
 * Shows a day-by-day calendar as a swipeable strip of three CalendarView pages, kept in step with
 * a row of 21 date tabs. initView sizes the tab row, selects the middle tab and records the first
 * and last valid positions. loadData then adds the pages and shows tab 10's date. showDate and
 * onFlipped both refill the neighbour pages from the adjacent tabs. onFlipped also stops swiping
 * past either end and moves the tab selection to match, and onTabChecked passes the scroll tab
 * index to all three pages.
 */
package com.alnobex.daldario.fragments;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.calendar.BR;
import com.alnobex.daldario.calendar.R;
import com.alnobex.daldario.binding2.FlowTabBinding;
import com.alnobex.daldario.viewmodel.CalendarViewModel;
import com.alnobex.daldario.views.CalendarView;
import com.alnobex.daldario.views.TabCalendarView;
import com.alnobex.daldario.middleware.view.publicview.TitleBarItem;

public class CalendarFragment extends BaseVMFragment<CalendarViewModel, FlowTabBinding> {

    /**
     * minPosition and maxPosition bound the tab index and must stay equal to 0 and tabCount - 1.
     */
    int minPosition;

    int maxPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_calendar;
    }

    @Override
    protected CalendarViewModel createViewModel(FlowTabBinding binding) {
        CalendarViewModel viewModel = new CalendarViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void loadData() {
        binding.flowView.addPages(new CalendarView(getActivity()), new CalendarView(getActivity()), new CalendarView(getActivity()));
        showDate(binding.tabCalendarButton.getTabView(10).dateText);
    }

    @Override
    protected void initView() {
        super.initView();

        lazyLoad = false;

        // 21 tabs give positions 0 to 20, with 10 in the middle, which matches minPosition,
        // maxPosition and the tab shown in loadData.
        binding.tabCalendarButton.tabCount = 21;

        binding.tabCalendarButton.setPosition(10);
        // Rebuilds the tab row only after tabCount and the starting position have both been set.
        binding.tabCalendarButton.rebuild();

        minPosition = 0;
        maxPosition = 20;

        binding.tabCalendarButton.setOnCheckedChangeListener(this::onTabSelected);

        // After a swipe, refill the neighbour page and block swiping past the first or last date
        binding.flowView.setHorizontalFlowViewSelectChangedListener(this::onFlipped);

        binding.tabScrollButton.setOnCheckedChangeListener(this::onTabChecked);
    }

    void onTabSelected(int position, TabCalendarView tabView) {
        showDate(tabView.dateText);
    }

    void onFlipped(boolean forward) {
        CalendarView nowSelectView = (CalendarView) binding.flowView.getNowSelectView();
        int position = binding.tabCalendarButton.indexOfDate(nowSelectView.getDate());
        // Going back, only the previous page needs a new date. At position 0 backward flips are
        // turned off. Otherwise both directions are enabled and the previous page gets the date of
        // tab position - 1.
        if (!forward) {
            if (position == minPosition) {
                binding.flowView.setFlipEnabled(false, true);
            } else {
                binding.flowView.setFlipEnabled(true, true);
                ((CalendarView) binding.flowView.getPreView()).setDate(binding.tabCalendarButton.getTabView(position - 1).dateText);
            }
        } else if (position == maxPosition) {
            // At position 20 forward flips are turned off and the next page is left as it is. For
            // example, swiping from 19 to 20 blocks a further forward swipe, while landing on 15
            // fills the next page with tab 16.
            binding.flowView.setFlipEnabled(true, false);
        } else {
            binding.flowView.setFlipEnabled(true, true);
            ((CalendarView) binding.flowView.getNextView()).setDate(binding.tabCalendarButton.getTabView(position + 1).dateText);
        }
        // Moves the tab selection to the date now on screen, so the tab row follows swipes.
        binding.tabCalendarButton.setPosition(position);
    }

    /**
     * All three pages get the same offset, so a page swiped into view matches the current one.
     */
    void onTabChecked(int index, TitleBarItem tab) {
        ((CalendarView) binding.flowView.getPreView()).setOffset(index);
        ((CalendarView) binding.flowView.getNowSelectView()).setOffset(index);
        ((CalendarView) binding.flowView.getNextView()).setOffset(index);
    }

    public void showDate(String dateText) {
        ((CalendarView) binding.flowView.getNowSelectView()).setDate(dateText);

        int position = binding.tabCalendarButton.indexOfDate(dateText);

        // At an end only one neighbour exists: at 0 only the next page gets tab 1, and at 20 only
        // the previous page gets tab 19. Position 10 fills the previous page with tab 9 and the
        // next page with tab 11.
        if (position == minPosition) {
            ((CalendarView) binding.flowView.getNextView()).setDate(binding.tabCalendarButton.getTabView(position + 1).dateText);
        } else if (position == maxPosition) {
            ((CalendarView) binding.flowView.getPreView()).setDate(binding.tabCalendarButton.getTabView(position - 1).dateText);
        } else {
            ((CalendarView) binding.flowView.getPreView()).setDate(binding.tabCalendarButton.getTabView(position - 1).dateText);
            ((CalendarView) binding.flowView.getNextView()).setDate(binding.tabCalendarButton.getTabView(position + 1).dateText);
        }
    }
}

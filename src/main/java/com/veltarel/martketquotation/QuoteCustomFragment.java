/*
 * Shows the user's custom quote list as the first pager page and ties its live refresh to
 * visibility and scrolling. On resume, refreshOnResume either rebuilds the list or just restarts
 * refreshing. It rebuilds when the view model reports changed data or the quote style has moved.
 * It then reloads settings if the decimal count or setting key changed, and finally requests
 * quotes. Pausing, hiding and scrolling stop refreshing; becoming idle or shown restarts it.
 */
package com.veltarel.martketquotation;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.nornelia.oilbasearchiteture.mvvm.BaseVMFragment;
import com.veltarel.martketquotation.databinding.FragmentQuoteCustomBinding;
import com.veltarel.martketquotation.viewmodels.QuoteCustomViewModel;

import app.net2.AppContextHolder;

import res.BindingRes;
import res.LayoutRes;

import settings.QuoteSettings;

public class QuoteCustomFragment extends BaseVMFragment<QuoteCustomViewModel, FragmentQuoteCustomBinding> {

    /**
     * Style and settings snapshots taken at construction; refreshOnResume and onHiddenChanged
     * compare the current values against them.
     */
    public int quoteStyle = QuoteSettings.getInstance().getQuoteStyle();

    public int lastDecimal = SettingData.getInstance(AppContextHolder.getContext()).getPointNum();

    public String lastSettingKey = QuoteSettings.getInstance().getSettingKey();


    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_quote_custom;
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.initData();
        addScrollListener();
    }

    @Override
    public QuoteCustomViewModel createViewModel(FragmentQuoteCustomBinding binding) {
        QuoteCustomViewModel model =  new QuoteCustomViewModel(getActivity().getApplicationContext());
        binding.setVariable(BindingRes.viewModel, model);
        return model;
    }

    public final void addScrollListener() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Refreshing pauses for the whole drag or fling and restarts, without a full
                // reload, once the list settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ((QuoteCustomViewModel) viewModel).refreshQuotes(false);
                } else {
                    ((QuoteCustomViewModel) viewModel).stopRefresh();
                }
            }
        });
    }

    public final void resetStyle() {
        // The style is read back only after the mode is set to "normal", so quoteStyle stores the
        // style that results from the reset.
        QuoteSettings.getInstance().setStyleMode("normal");
        quoteStyle = QuoteSettings.getInstance().getQuoteStyle();
        viewModel.setQuoteStyle(quoteStyle);
        binding.setVariable(BindingRes.viewModel, viewModel);
    }

    public final void refreshOnResume() {
        // A rebuild runs in this order: reset style, reload the custom list, reset the list, then
        // refreshQuotes(true). Otherwise only refreshQuotes(false) runs.
        if (viewModel.dataChanged || quoteStyle != QuoteSettings.getInstance().getQuoteStyle()) {
            resetStyle();
            viewModel.reloadCustomList(getActivity());
            viewModel.resetList();
            viewModel.refreshQuotes(true);
        } else {
            viewModel.refreshQuotes(false);
        }

        int pointNumNow = SettingData.getInstance(AppContextHolder.getContext()).getPointNum();
        String settingKeyNow = QuoteSettings.getInstance().getSettingKey();

        // onPause stores the setting key but not the decimal count, so a changed decimal count is
        // still caught here on resume.
        if (lastDecimal != pointNumNow || !TextUtils.equals(lastSettingKey, settingKeyNow)) {
            lastSettingKey = settingKeyNow;
            lastDecimal = pointNumNow;
            // 如果不同，则点位要重新刷一次
            viewModel.refreshSettings();
        }

        // Runs on every resume, whichever branch was taken above.
        viewModel.requestQuotes();
    }

    @Override
    public void onDestroy() {
        // The view model is released before the base teardown runs.
        viewModel.release();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            viewModel.stopRefresh();
        } else {
            viewModel.refreshQuotes(false);
            // A key changed while hidden refreshes the settings on show; the key stored on pause
            // lets a change made while paused refresh the settings at the next resume.
            String settingKeyNow = QuoteSettings.getInstance().getSettingKey();
            if (!TextUtils.equals(lastSettingKey, settingKeyNow)) {
                lastSettingKey = settingKeyNow;
                viewModel.refreshSettings();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.stopRefresh();
        lastSettingKey = QuoteSettings.getInstance().getSettingKey();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshOnResume();
    }
}

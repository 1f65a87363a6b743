/*
 * Shows the quote list for one market type as a pager page and keeps it in step with the quote
 * settings. The type id arrives through the "typeId" argument. Each return to view goes through
 * refreshIfChanged, which rebinds on a style change, restarts the periodic refresh and reloads
 * settings when the decimal count or setting key has moved. A return to view is either onResume or
 * being shown again while resumed. Pausing or hiding stops the refresh, and the resumed flag lets
 * onHiddenChanged tell whether a show should restart it.
 */
package com.veltarel.martketquotation;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.nornelia.oilbasearchiteture.mvvm.BaseVMFragment;
import com.veltarel.martketquotation.databinding.FragmentQuoteContentBinding;
import com.veltarel.martketquotation.viewmodels.QuoteContentViewModel;

import com.android.sdk.util.Logger;

import app.net2.AppContextHolder;

import res.BindingRes;
import res.LayoutRes;

import settings.QuoteSettings;

public class QuoteContentFragment extends BaseVMFragment<QuoteContentViewModel, FragmentQuoteContentBinding> {

    /**
     * -1 means no style has been bound to the current view yet; onCreateView and onDestroyView set
     * it back to -1.
     */
    public int quoteStyle = -1;
    /**
     * Snapshots taken when the fragment is constructed; refreshIfChanged compares the live values
     * against them to decide whether settings need reloading.
     */
    public String lastSettingKey = QuoteSettings.getInstance().getSettingKey();
    public int lastDecimal = SettingData.getInstance(AppContextHolder.getContext()).getPointNum();

    public boolean resumed = false;

    @Override
    public void loadData() {
        ((QuoteContentViewModel) viewModel).loadQuotes(0, true);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_quote_content;
    }

    @Override
    public void initView() {
        super.initView();
        // 初始化typeId
        BaseBundle arguments = getArguments();
        // Without arguments the view model's typeId keeps whatever value it already had.
        if (arguments != null) {
            ((QuoteContentViewModel) viewModel).typeId = arguments.getString("typeId");
        }
    }

    @Override
    public QuoteContentViewModel createViewModel(FragmentQuoteContentBinding binding) {
        QuoteContentViewModel model =  new QuoteContentViewModel(getActivity().getApplicationContext());
        binding.setVariable(BindingRes.viewModel, model);
        return model;
    }

    /**
     * 判断行情样式是否切换，切换后重新绑定
     */
    public final void judgeQuoteShowStyle() {
        int style = QuoteSettings.getInstance().getQuoteStyle();
        if (quoteStyle != style) {
            Logger.debug("TestStyle", "===judgeQuoteShowStyle===");
            // Only a real switch resets the style mode: going from -1 to 2 binds style 2 without
            // touching the mode, while a later move from 2 to 3 first sets the mode to "normal".
            if (quoteStyle != -1) {
                QuoteSettings.getInstance().setStyleMode("normal");
            }
            quoteStyle = style;
            viewModel.setQuoteStyle(quoteStyle);
            binding.setVariable(BindingRes.viewModel, viewModel);
            // Forces the new binding to apply at once instead of waiting for the next frame.
            binding.executePendingBindings();
        }
    }

    public final void refreshIfChanged() {
        judgeQuoteShowStyle();
        viewModel.onPageShown();
        viewModel.startRefresh();
        String settingKey = QuoteSettings.getInstance().getSettingKey();
        int pointNum = SettingData.getInstance(AppContextHolder.getContext()).getPointNum();
        // Either change triggers a single reload, and both snapshots are updated together. For
        // example, lastDecimal 2 against pointNum 4 records 4 and calls refreshSettings once.
        if (lastDecimal != pointNum || !TextUtils.equals(lastSettingKey, settingKey)) {
            lastSettingKey = settingKey;
            lastDecimal = pointNum;
            viewModel.refreshSettings();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        quoteStyle = -1;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        quoteStyle = -1;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // While paused, showing the page does not restart refreshing, and only the setting key is
        // checked, not the decimal count.
        if (hidden || !resumed) {
            viewModel.stopRefresh();
            // A key change seen here refreshes the settings before the key is recorded.
            String settingKey = QuoteSettings.getInstance().getSettingKey();
            if (!TextUtils.equals(lastSettingKey, settingKey)) {
                lastSettingKey = settingKey;
                viewModel.refreshSettings();
            }
        } else {
            refreshIfChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.stopRefresh();
        // Cleared so that an onHiddenChanged(false) arriving before the next resume does not start
        // refreshing.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        refreshIfChanged();
    }
}

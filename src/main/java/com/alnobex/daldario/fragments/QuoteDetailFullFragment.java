/*
 * Shows the full-screen landscape version of the quote chart, with swipe-back turned off and the
 * period tabs built from the labels stored by QuoteDetailEditFragment. The quote comes from the
 * activity intent, and the indicator and data-count callbacks move the matching tab rows.
 */
package com.alnobex.daldario.fragments;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.alnobex.daldario.databinding.KLineQuoteBinding;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.quotes.BindingIds;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.nornelia.oilbasearchiteture.swipeback.activity.SwipeBackActivity;
import com.alnobex.daldario.viewmodel.QuoteDetailFullViewModel;

public class QuoteDetailFullFragment extends QuoteDetailBaseFragment<QuoteDetailFullViewModel, KLineQuoteBinding>
        implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.fragment_quote_detail_full;
    }

    @Override
    protected QuoteDetailFullViewModel createViewModel(KLineQuoteBinding viewDataBinding) {
        QuoteDetailFullViewModel model = new QuoteDetailFullViewModel(getActivity().getApplicationContext());
        viewDataBinding.setVariable(BindingIds.viewModel, model);
        return  model;
    }

    @Override
    protected void initView() {
        bindViews();
        super.initView();
        ((SwipeBackActivity)getActivity()).setSwipeBackEnable(false);
        Intent intent = getActivity().getIntent();
        handleIntent(intent);
        viewModel.setTabLabels(binding.tabButton, QuoteDetailEditFragment.getSelectedLableNames(getActivity()));
    }

    public void handleIntent(Intent intent) {
        if (intent == null)
            return;
        viewModel.resetInitialQuote();
        QuoteModule module = intent.getParcelableExtra("module");
        String id = getActivity().getIntent().getStringExtra("id");
        // Only the single "module" extra or the "id" is used here; unlike QuoteDetailFragment,
        // there is no list lookup and no subscription call.
        if (module != null) {
            viewModel.bindQuote(module);
        } else {
            viewModel.quoteCode = id;
        }
    }

    void bindViews() {
        this.chart = binding.chart.getmChart();
        this.pointView = binding.pointView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Landscape is requested on each resume, but only when it is not already set, because a
        // change of requested orientation can recreate the activity.
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
    @Override
    public void onSubIndicatorChanged(int position) {
        binding.bottomScrollButton.setPosition(position);
    }

    @Override
    public void onMainIndicatorChanged(int position) {
        binding.topScrollButton.setPosition(position);
    }

    @Override
    public void onDataCountChanged(int dataCount) {
        binding.tabButton.setPosition(dataCount);
    }

}

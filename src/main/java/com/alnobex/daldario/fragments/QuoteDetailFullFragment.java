package com.alnobex.daldario.fragments;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.alnobex.daldario.databinding.KLineQuoteBinding;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.quotes.BindingIds;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.view.swipebacklayout.app.SwipeBackActivity;
import com.alnobex.daldario.viewmodel.QuoteDetailFullViewModel;

/**
 * Landscape full-screen chart, sharing the base logic with QuoteDetailFragment.
 */
public class QuoteDetailFullFragment extends QuoteDetailBaseFragment<QuoteDetailFullViewModel, KLineQuoteBinding>
        implements View.OnClickListener {

    @Override
    protected int a() {
        return AppResources.LayoutRes.fragment_quote_detail_full;
    }

    @Override
    protected QuoteDetailFullViewModel a(KLineQuoteBinding viewDataBinding) {
        QuoteDetailFullViewModel model = new QuoteDetailFullViewModel(getActivity().getApplicationContext());
        viewDataBinding.setVariable(BindingIds.quoteDetail, model);
        return  model;
    }

    @Override
    protected void b() {
        bindViews();
        super.b();
        ((SwipeBackActivity)getActivity()).b(false);
        Intent intent = getActivity().getIntent();
        handleIntent(intent);
        b.setTabLabels(c.tabButton, QuoteDetailEditFragment.getSelectedLableNames(getActivity()));
    }

    public void handleIntent(Intent intent) {
        if (intent == null)
            return;
        b.resetInitialQuote();
        QuoteModule module = intent.getParcelableExtra("module");
        // The id is read from the activity's intent, not the argument, so a different intent
        // passed in still supplies the activity's id.
        String id = getActivity().getIntent().getStringExtra("id");
        if (module != null) {
            b.setQuoteModule(module);
        } else {
            b.quoteId = id;
        }
    }

    void bindViews() {
        this.chart = c.chart.getmChart();
        this.pointView = c.pointView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Orientation is re-applied on every resume, so the screen stays landscape after
        // returning.
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
    @Override
    public void onSubIndicatorChanged(int position) {
        c.bottomScrollButton.setPosition(position);
    }

    @Override
    public void onMainIndicatorChanged(int position) {
        c.topScrollButton.setPosition(position);
    }

    @Override
    public void onDataCountChanged(int dataCount) {
        c.tabButton.setPosition(dataCount);
    }

}

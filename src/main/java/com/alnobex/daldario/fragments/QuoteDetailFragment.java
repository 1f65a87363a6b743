/*
 * Hosts the main quote detail chart: it picks the quote from the launching intent and keeps the
 * period tab row in step with the labels chosen in QuoteDetailEditFragment. initView binds the
 * chart views, runs the base setup, applies the intent and then builds the tabs from the stored
 * label names. Later label edits arrive through onEvent. onReady also uploads favourites when
 * their keys differ from the subscribed codes.
 */
package com.alnobex.daldario.fragments;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alnobex.daldario.databinding.QuoteDetailBinding;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.quotes.BindingIds;
import com.alnobex.daldario.data2.StringBundle;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.utils.SyncCustomQuotesManager;
import com.alnobex.daldario.viewmodel.QuoteDetailViewModel;

import java.util.ArrayList;

public class QuoteDetailFragment extends QuoteDetailBaseFragment<QuoteDetailViewModel, QuoteDetailBinding>
        implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutRes.fragment_quote_detail;
    }

    @Override
    protected QuoteDetailViewModel createViewModel(QuoteDetailBinding viewDataBinding) {
        QuoteDetailViewModel model = new QuoteDetailViewModel(getActivity().getApplicationContext());
        viewDataBinding.setVariable(BindingIds.viewModel, model);
        return model;
    }

    @Override
    protected void initView() {
        // Sets the inherited chart and pointView fields from this layout's binding before the base
        // class setup runs.
        bindViews();
        super.initView();
        Intent intent = getActivity().getIntent();
        handleIntent(intent);
        // The settings take the chart type and main indicator that the view model holds once
        // handleIntent has run.
        viewModel.settings.setKtype(viewModel.chartType);
        viewModel.settings.setKindex(viewModel.mainIndicator);
        viewModel.setTabLabels(binding.tabScrollSecond, QuoteDetailEditFragment.getSelectedLableNames(getActivity()));
    }

    public void handleIntent(Intent intent) {
        if (intent == null)
            return;
        viewModel.resetInitialQuote();
        QuoteModule module = intent.getParcelableExtra("module");
        ArrayList<QuoteModule> modules = intent.getParcelableArrayListExtra("modules");
        int index = intent.getIntExtra("index", 0);
        String id = intent.getStringExtra("id");
        // Picks the quote in a fixed order: an in-range entry of the "modules" list, then the
        // single "module" extra, then the raw "id". With three modules and index 3 the list is
        // skipped; a missing index defaults to 0.
        if (modules != null && index > -1 && index < modules.size()) {
            viewModel.setQuoteModule(modules.get(index));
        } else if (module != null) {
            viewModel.setQuoteModule(module);
        } else {
            viewModel.quoteCode = id;
        }
        // The quote subscription starts whichever branch supplied the quote.
        viewModel.initQuoteSubscription(getActivity().getApplicationContext());
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    public void onSubIndicatorChanged(int position) {
        binding.tabButtonB.setPosition(position);
    }

    @Override
    public void onMainIndicatorChanged(int position) {
        binding.periodTabs.setPosition(position);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDataCountChanged(int dataCount) {
        binding.tabScrollSecond.setPosition(dataCount);
    }


    void bindViews() {
        this.chart = binding.chart.getmChart();
        this.pointView = binding.pointView;
    }

    /**
     * Receives the StringBundle posted by QuoteDetailEditFragment after a saved edit. The tabs are
     * rebuilt, then the tab whose label maps to the current chart type is selected: if that label
     * is now third in the new order, tab 2 is chosen.
     */
    public void onEvent(StringBundle b) {
        if (b == null || b.values == null)
            return;
        this.viewModel.setTabLabels(binding.tabScrollSecond, b.values);
        boolean found = false;
        for (int i = 0, max = b.values.length; i < max; i++) {
            String s = b.values[i];
            int type = this.viewModel.typeForLabel(s);
            if (this.viewModel.chartType == type) {
                found = true;
                binding.tabScrollSecond.setPosition(i);
                break;
            }
        }
        // The current chart type is no longer among the labels: fall back to the first tab
        if (!found) {
            binding.tabScrollSecond.setPosition(0);
            this.viewModel.settings.setKtype(101);
            this.viewModel.candleData = null;
        }
    }

    @Override
    public void onReady() {
        super.onReady();
        // Uploads the favourites only when their keys no longer match the subscribed codes: an
        // empty exchange uploads the default list, otherwise the broker's list.
        if (!viewModel.customQuotes.getQuoteMap().keySet().equals(viewModel.subscribedCodes)) {
            if (TextUtils.isEmpty(viewModel.exchange)) {
                SyncCustomQuotesManager.uploadCustomQuotes(getActivity().getApplicationContext());
            } else {
                SyncCustomQuotesManager.uploadCustomOtherQuotes(getActivity().getApplicationContext());
            }
        }
    }
}

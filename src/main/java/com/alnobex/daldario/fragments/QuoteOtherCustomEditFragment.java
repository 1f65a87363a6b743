/*
 * Edit screen for other custom quotes: it requests quote types from its view model once, on the
 * first resume, and saves the chosen channels on each pause when at least one module is selected.
 */
package com.alnobex.daldario.fragments;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.quote.BR;
import com.alnobex.daldario.quote.R;
import com.alnobex.daldario.databinding.QuotePageBinding;
import com.alnobex.daldario.viewmodel.OtherCustomQuoteEditViewModel;

public class QuoteOtherCustomEditFragment extends BaseVMFragment<OtherCustomQuoteEditViewModel, QuotePageBinding> {
    /**
     * Ensures quote types are requested only once for the life of this fragment, even though loadData()
     * runs on every resume.
     */
    private boolean initialized = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_quote_custom_edit;
    }

    @Override
    protected OtherCustomQuoteEditViewModel createViewModel(QuotePageBinding b) {
        OtherCustomQuoteEditViewModel vm = new OtherCustomQuoteEditViewModel(getActivity().getApplicationContext());
        b.setVariable(BR.viewModel, vm);
        return vm;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * Runs on every resume; the flag limits the actual request to the first call.
     */
    @Override
    protected void loadData() {
        if(!initialized) {
            viewModel.requestQuoteTypes(false);
            initialized = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // With an empty selectedModules nothing is saved on pause, so any earlier saved channels
        // stay as they were.
        if (viewModel.selectedModules.size() != 0) {
            viewModel.saveChannels();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }
}

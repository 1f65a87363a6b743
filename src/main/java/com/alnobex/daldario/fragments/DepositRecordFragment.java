/*
 * Shows the deposit record list. The view model is built from the application context and bound as
 * viewModel, and loadData resets it to page 1 before requesting data.
 */
package com.alnobex.daldario.fragments;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.trade.BR;
import com.alnobex.daldario.trade.R;
import com.alnobex.daldario.databinding2.PullableListBinding2;
import com.alnobex.daldario.viewmodel.DepositRecordViewModel;

public class DepositRecordFragment extends BaseVMFragment<DepositRecordViewModel, PullableListBinding2> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deposit_record;
    }

    @Override
    protected DepositRecordViewModel createViewModel(PullableListBinding2 binding) {
        DepositRecordViewModel viewModel = new DepositRecordViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void loadData() {
        // Resets page to 1 before the request, so requestPage starts from 1 whatever value earlier
        // paging left in it.
        viewModel.page = 1;
        viewModel.requestPage(0, true);
    }

    @Override
    protected void initView() {
        super.initView();
    }

}

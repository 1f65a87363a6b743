/*
 * Shows a list of withdrawal records: a WithdrawalRecordViewModel built on the application context
 * is bound to the layout as viewModel, and each data load resets its page counter and requests a
 * page.
 */
package com.alnobex.daldario.fragments;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.module.BR;
import com.alnobex.daldario.module.R;
import com.alnobex.daldario.databinding2.ListPageBinding;
import com.alnobex.daldario.viewmodel.WithdrawalRecordViewModel;

public class WithdrawalRecordFragment extends BaseVMFragment<WithdrawalRecordViewModel, ListPageBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdrawal_record;
    }

    @Override
    protected WithdrawalRecordViewModel createViewModel(ListPageBinding viewDataBinding) {
        WithdrawalRecordViewModel viewModel = new WithdrawalRecordViewModel(getActivity().getApplicationContext());
        viewDataBinding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void loadData() {
        // pageNumber goes back to 1 before loadPage(0, true), so every loadData starts from the
        // same counter whatever earlier loads left.
        viewModel.pageNumber = 1;
        viewModel.loadPage(0, true);
    }
}

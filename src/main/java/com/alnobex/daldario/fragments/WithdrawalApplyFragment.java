/*
 * Withdrawal request screen on BaseVMFragment: it binds a WithdrawalApplyViewModel to the layout,
 * asks it to load info when data loads, and keeps one reusable loading dialog behind show and
 * dismiss methods.
 */
package com.alnobex.daldario.fragments;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.view.View;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.module.BR;
import com.alnobex.daldario.module.R;
import com.alnobex.daldario.databinding2.ItemDetailBinding;
import com.alnobex.daldario.viewmodel.WithdrawalApplyViewModel;

public class WithdrawalApplyFragment extends BaseVMFragment<WithdrawalApplyViewModel, ItemDetailBinding> {
    /**
     * Created on the first showLoadingDialog and kept afterwards, so show and dismiss always act
     * on the same instance.
     */
    private AlertDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdrawal_apply;
    }

    @Override
    protected WithdrawalApplyViewModel createViewModel(ItemDetailBinding viewDataBinding) {
        WithdrawalApplyViewModel viewModel = new WithdrawalApplyViewModel(getActivity().getApplicationContext());
        viewDataBinding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        super.initView();
        setupLayoutListener();
    }

    @TargetApi(11)
    public void setupLayoutListener() {
        // Looked up through the activity, so fl_parent must be in the activity's view hierarchy
        // when initView runs, or this call throws on null.
        getActivity().findViewById(R.id.fl_parent)
                .addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    }
                });
    }

    @Override
    protected void loadData() {
        viewModel.loadInfo(true);
    }

    public void showLoadingDialog() {
        // Later calls only re-show the kept dialog when it is hidden, so repeated calls never
        // stack dialogs.
        if (progressDialog == null) {
            progressDialog = DialogHelper.create(getActivity()).showLoadingDialog("正在提交");
        } else {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    public void dismissLoadingDialog() {
        // Does nothing before the first show or when the dialog is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}

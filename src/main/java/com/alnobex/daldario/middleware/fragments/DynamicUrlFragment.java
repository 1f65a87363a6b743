/*
 * Debug-settings form screen that inflates fragment_dynamic_url, attaches a new
 * DebugSettingsViewModel to its binding under AppConstants.viewModel and exposes the spinner and
 * url-input values to callers.
 */
package com.alnobex.daldario.middleware.fragments;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.middleware.AppConstants;
import com.alnobex.daldario.middleware.R;
import com.alnobex.daldario.middleware.binding.FormBinding;
import com.alnobex.daldario.middleware.viewmodels.DebugSettingsViewModel;

public class DynamicUrlFragment extends BaseVMFragment<DebugSettingsViewModel, FormBinding> {

    @Override
    protected int a() {
        return R.layout.fragment_dynamic_url;
    }

    @Override
    protected DebugSettingsViewModel a(FormBinding formBinding) {
        DebugSettingsViewModel myViewModel = new DebugSettingsViewModel(getActivity().getApplicationContext());
        formBinding.setVariable(AppConstants.viewModel, myViewModel);
        return myViewModel;
    }

    /**
     * 获得spinner当前选择的position
     */
    public int getSelectedPosition() {
       return c.spinner.getSelectedItemPosition();
    }
    /**
     * 获得spinner当前选择的内容
     */
    public String getSelectedText() {
        // Throws NullPointerException when the spinner has no selected item, since toString is
        // called on the result.
        return  c.spinner.getSelectedItem().toString();
    }
    /**
     * 获得自定义url地址输入框的内容
     */
    public String getInputText() {
        // Returns the raw text, possibly empty; no trimming or url check happens here.
        return  c.amountInput.getText().toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        b.f();
    }
}

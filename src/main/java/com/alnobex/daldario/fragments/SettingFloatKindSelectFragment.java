/*
 * Shows the float kind selection screen by inflating fragment_setting_float_kind_select and
 * binding a SettingFloatKindSelectViewModel to it as viewModel; initView adds nothing beyond the
 * base setup.
 */
package com.alnobex.daldario.fragments;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.setting.BR;
import com.alnobex.daldario.setting.R;
import com.alnobex.daldario.binding.ListBinding;
import com.alnobex.daldario.viewmodel.SettingFloatKindSelectViewModel;

public class SettingFloatKindSelectFragment extends BaseVMFragment<SettingFloatKindSelectViewModel, ListBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_float_kind_select;
    }

    @Override
    protected SettingFloatKindSelectViewModel createViewModel(ListBinding dataBinding) {
        // Uses the application context, so the view model keeps no activity reference.
        SettingFloatKindSelectViewModel viewModel = new SettingFloatKindSelectViewModel(getActivity().getApplicationContext());
        dataBinding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        super.initView();
    }
}

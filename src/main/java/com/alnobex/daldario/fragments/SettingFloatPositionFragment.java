/*
 * Binds a SettingFloatPositionViewModel to the fragment_setting_float_position layout and, after
 * base setup, selects the second option when the stored setting reports bottom, so the screen
 * opens on the saved choice.
 */
package com.alnobex.daldario.fragments;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.setting.BR;
import com.alnobex.daldario.setting.R;
import com.alnobex.daldario.binding.FormPairBinding;
import com.alnobex.daldario.viewmodel.SettingFloatPositionViewModel;

public class SettingFloatPositionFragment extends BaseVMFragment<SettingFloatPositionViewModel, FormPairBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_float_position;
    }

    @Override
    protected SettingFloatPositionViewModel createViewModel(FormPairBinding dataBinding) {
        // Receives the application context, and the same object is set as the layout's viewModel
        // variable that initView then updates.
        SettingFloatPositionViewModel viewModel = new SettingFloatPositionViewModel(getActivity().getApplicationContext());
        dataBinding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        super.initView();
        // Passes the stored floating position to the view model once the base setup in super.initView()
        // has finished.
        viewModel.setSecondOptionSelected(viewModel.settingData.isBottom());
    }
}

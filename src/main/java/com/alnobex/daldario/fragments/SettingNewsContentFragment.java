/*
 * Shows the news settings screen, whose content comes entirely from a SettingSwitchViewModel bound
 * into the layout.
 */
package com.alnobex.daldario.fragments;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.me.BR;
import com.alnobex.daldario.me.R;
import com.alnobex.daldario.binding.SingleFormBinding;
import com.alnobex.daldario.viewmodel.SettingSwitchViewModel;

/**
 * 我的 》设置界面 》新闻资讯
 */
public class SettingNewsContentFragment extends BaseVMFragment<SettingSwitchViewModel, SingleFormBinding> {
    /**
     * Layout only; the switches come from SettingSwitchViewModel through data binding, so initView()
     * needs no setup.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_news_content;
    }

    /**
     * Creates the model with the application context and binds it as the layout's viewModel
     * variable, which is all this screen sets up.
     */
    @Override
    protected SettingSwitchViewModel createViewModel(SingleFormBinding binding) {
        SettingSwitchViewModel viewModel = new SettingSwitchViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {

    }
}

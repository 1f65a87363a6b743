/*
 * Hosts a password change form whose PasswordViewModel is built from the application context and
 * bound to the layout as its viewModel variable.
 */
package com.alnobex.daldario.fragments;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.user.BR;
import com.alnobex.daldario.user.R;
import com.alnobex.daldario.bindingsmain.TitleFormBinding;
import com.alnobex.daldario.viewmodel.PasswordViewModel;

//修改密码
public class ModifyPswFragment extends BaseVMFragment<PasswordViewModel, TitleFormBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modify_pwd;
    }

    @Override
    protected PasswordViewModel createViewModel(TitleFormBinding binding) {
        PasswordViewModel viewModel = new PasswordViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    /**
     * Empty and without a call to super, so any setup the base class does in initView is skipped
     * for this fragment.
     */
    @Override
    protected void initView() {
    }
}

/*
 * Drives the password step of registration: it copies the phone number and verification code from
 * the host activity's intent into the view model and lets the user enter a password. The view
 * model's errorHint and passwordValid properties are observed to show an input error and to switch
 * binding.titleText between a green clickable and a grey unclickable state. The btn_next click
 * calls register only after checkPasswordValid passes.
 */
package com.alnobex.daldario.fragments;

import androidx.databinding.Observable;
import android.view.View;
import android.widget.EditText;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.login.BR;
import com.alnobex.daldario.login.R;
import com.alnobex.daldario.bindingsmain.SingleFormBinding;
import com.alnobex.daldario.viewmodel.RegisterPasswordViewModel;

public class RegisterPswFragment extends BaseVMFragment<RegisterPasswordViewModel, SingleFormBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_psw;
    }

    @Override
    protected RegisterPasswordViewModel createViewModel(SingleFormBinding dataBinding) {
        // Uses the application context, so the view model holds no activity reference.
        RegisterPasswordViewModel viewModel = new RegisterPasswordViewModel(getActivity().getApplicationContext());
        dataBinding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        binding.formView.binding.inputText.setCursorVisible(false);
        binding.formView.binding.inputText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((EditText)view).setCursorVisible(true);
            }
        });

        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int i) {
                if (i == BR.errorHint) {
                    ((EditText)binding.formView.findViewById(R.id.fm_input)).setError(viewModel.errorHint);
                    binding.formView.findViewById(R.id.fm_input).requestFocus();
                } else if (i == BR.passwordValid) {
                    if (viewModel.passwordValid) {
                        binding.titleText.setClickable(true);
                        binding.titleText.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.corner_bg_green));
                    } else {
                        binding.titleText.setClickable(false);
                        binding.titleText.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.corner_bg_gray));
                    }
                }
            }
        });
        // Set after the callback is registered; getStringExtra gives null for a missing extra,
        // leaving account or verifyCode null.
        viewModel.account = getActivity().getIntent().getStringExtra("phone");
        viewModel.verifyCode = getActivity().getIntent().getStringExtra("phoneCode");
        // Stays unclickable until a passwordValid change reports true.
        binding.titleText.setClickable(false);
    }

    @Override
    public void onClick(View view) {
        // super.onClick runs first, so any base handling happens before the finish or register
        // below.
        super.onClick(view);
        int id = view.getId();

        if (id == R.id.tb_iv_left) {
            getActivity().finish();
        } else if (id == R.id.btn_next) {
            // viewModel.register() runs only if viewModel.checkPasswordValid() returns true.
            if (viewModel.checkPasswordValid()) {
                viewModel.register();
            }
        }
    }
}

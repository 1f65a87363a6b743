/*
 * Forgot-password form whose send-code button is driven by a 60-second countdown. A click asks the
 * view model to send a phone code and starts the timer only when that call returns true. Each tick
 * shows the remaining seconds, clears autoSendCode and keeps the button disabled and gray. On
 * finish, resetSendCode sets autoSendCode, relabels the button, re-enables it in green and cancels
 * the timer. The timer holds the fragment only weakly and is cancelled in onDestroy.
 */
package com.alnobex.daldario.fragments;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.sdk.util.Logger;
import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.trade.BR;
import com.alnobex.daldario.trade.R;
import com.alnobex.daldario.databinding2.FormPageBinding;
import com.alnobex.daldario.viewmodel.ForgetPasswordViewModel;

import java.lang.ref.WeakReference;

public class TradeForgetPasswordFragment extends BaseVMFragment<ForgetPasswordViewModel, FormPageBinding> {


    private TextView sendCodeView;

    CodeCountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade_forget_password;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected ForgetPasswordViewModel createViewModel(FormPageBinding formPageBinding) {
        ForgetPasswordViewModel viewModel = new ForgetPasswordViewModel(getActivity().getApplicationContext());
        formPageBinding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        // Runs for 60000 ms and ticks every 1000 ms; this initView does not call the base
        // initView.
        countDownTimer = new CodeCountDownTimer(this, 60 * 1000, 1000);
        sendCodeView = (TextView) binding.formBody.findViewById(R.id.fm_right_view);
        sendCodeView.setOnClickListener(this::handleClick);
        // The button starts unclickable and becomes usable only through setSendCodeEnabled(true).
        sendCodeView.setClickable(false);
    }

    void handleClick(View view) {
        // A false result from sendPhoneCode leaves the timer idle, so the button keeps its current
        // state.
        if (viewModel.sendPhoneCode()) {
            Logger.debug("TradeForgetPassword:", "count timer start");
            countDownTimer.start();
        }
    }

    public void setSendCodeEnabled(boolean enabled) {
        // Returns early when called before initView has found the button.
        if (sendCodeView == null) return;
        sendCodeView.setClickable(enabled);
        if (enabled) {
            sendCodeView.setBackgroundResource(R.drawable.corner_bg_green);
        } else {
            sendCodeView.setBackgroundResource(R.drawable.corner_bg_gray);
        }
    }

    public void resetSendCode() {
        Logger.debug("TradeForgetPassword:","resetCheckCode");
        // Without a view model the reset is skipped entirely, including cancelling the timer.
        if (viewModel == null) return;
        viewModel.autoSendCode = true;
        sendCodeView.setText("重新发送");
        setSendCodeEnabled(true);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }

    static class CodeCountDownTimer extends CountDownTimer {

        /**
         * The weak reference lets the fragment be collected while the timer is still pending.
         */
        WeakReference<TradeForgetPasswordFragment> fragmentRef;

        CodeCountDownTimer(TradeForgetPasswordFragment fragment, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            TradeForgetPasswordFragment fragment = fragmentRef.get();
            if (fragment == null || fragment.getActivity() == null) return;
            // Integer division truncates the remaining time, so 59800 ms shows as 59 seconds.
            fragment.sendCodeView.setText(fragment.getString(R.string.m_trade_forget_password_send_code, millisUntilFinished / 1000));
            fragment.viewModel.autoSendCode = false;
            // Every tick disables the button again, so enabling it mid-countdown lasts only until
            // the next tick.
            fragment.setSendCodeEnabled(false);
        }

        @Override
        public void onFinish() {
            TradeForgetPasswordFragment fragment = fragmentRef.get();
            if (fragment == null || fragment.getActivity() == null) return;
            fragment.resetSendCode();
        }
    }
}

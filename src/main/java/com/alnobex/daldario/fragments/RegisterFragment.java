/*
 * Drives a phone registration form: a phone input, a send-code button with a 60-second countdown,
 * a captcha image that reloads on tap, and a next control enabled from the view model's
 * canRegister flag. The view model reports state through one property-change callback registered
 * in initView, which maps BR ids to button colours, clickability, the captcha image and the timer.
 * The canResend field is shared by the timer callbacks, the send-failure branch and
 * updateSendButton, so the send button turns green only when the phone is filled and canResend is
 * true. Two links in the hint text open WebViewActivity, and an EventBus PositionEvent closes the
 * host activity.
 */
package com.alnobex.daldario.fragments;

import android.content.Intent;
import androidx.databinding.Observable;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.sdk.util.BitmapUtil;
import com.bumptech.glide.Glide;
import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.activitys.WebViewActivity;
import com.alnobex.daldario.login.BR;
import com.alnobex.daldario.login.R;
import com.alnobex.daldario.bindingsmain.SwitchFormBinding;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.event.PositionEvent;
import com.alnobex.daldario.middleware.util.FontUtils;
import com.alnobex.daldario.viewmodel.RegisterViewModel;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;

public class RegisterFragment extends BaseVMFragment<RegisterViewModel, SwitchFormBinding> {

    /**
     * Both views are looked up in initView; sendCodeButton is also written from CodeCountDownTimer
     * callbacks.
     */
    TextView sendCodeButton;
    ImageView clearButton;
    /**
     * Created in initView and cancelled in onDestroy.
     */
    CodeCountDownTimer countDownTimer;

    /**
     * Placed on the first 《…》 pair of the hint text by setupAgreementLinks; a tap opens
     * WebViewActivity with "url" and "title" extras.
     */
    private ClickableSpan userAgreementSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            // The current time in ms as the ts query value makes the URL differ on every tap.
            String url = "https://binding.terms.example/user.html?ts=" + System.currentTimeMillis();
            intent.putExtra("url", url);
            intent.putExtra("title", "用户使用协议");
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Drawn in main_color_yellow without underline, so the link shows only as coloured
            // text.
            ds.setColor(getResources().getColor(R.color.main_color_yellow));
            ds.setUnderlineText(false);
        }
    };

    /**
     * Works like userAgreementSpan but is placed on the last 《…》 pair and opens the privacy page.
     */
    private ClickableSpan privacyPolicySpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            String url = "https://act.terms.example/privacy/index.html?ts=" + System.currentTimeMillis();
            intent.putExtra("url", url);
            intent.putExtra("title", "用户隐私协议");
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.main_color_yellow));
            ds.setUnderlineText(false);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    protected RegisterViewModel createViewModel(SwitchFormBinding dataBinding) {
        // Built with the activity context and bound as the layout's viewModel variable, so layout
        // expressions read the same object this fragment observes.
        RegisterViewModel viewModel = new RegisterViewModel(getActivity());
        dataBinding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        // Paired with unregister in onDestroy; onEvent below is the method that receives posted
        // events.
        EventBus.getDefault().register(this);

        // The close icon is built from a string resource, size 50 and a white colour via
        // FontUtils, then wrapped as a Drawable.
        ImageView closeButton = (ImageView) binding.titleBar.findViewById(R.id.tb_iv_left);
        Bitmap bmp = FontUtils.createTextBitmap(closeButton.getContext(), getResources().getString(AppResources.StringRes.icons_title_ic_close), 50, getResources().getColor(AppResources.ColorRes.public_white));
        closeButton.setImageDrawable(BitmapUtil.toDrawable(bmp));

        //设置用户协议的文字变色
        setupAgreementLinks();

        //手机号输入框点击后才显示光标
        binding.firstForm.binding.inputText.setCursorVisible(false);
        binding.firstForm.binding.inputText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((EditText)view).setCursorVisible(true);
            }
        });

        // Called before the buttons are looked up; the captcha image later calls the same method on
        // click.
        viewModel.loadCaptcha();
        // Both views carry the id fm_right_view, so each is looked up inside its own form:
        // secondForm holds the send button, thirdForm the captcha image.
        sendCodeButton = (TextView)binding.secondForm.findViewById(R.id.fm_right_view);
        clearButton = (ImageView)binding.thirdForm.findViewById(R.id.fm_right_view);
        // 60000 ms in total with a tick every 1000 ms, so the label counts down in whole seconds.
        countDownTimer = new CodeCountDownTimer(this, 1 * 60000, 1000);
        sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is disabled and greyed only when viewModel.checkPhone() returns true, so a failed
                // check leaves it usable.
                if (viewModel.checkPhone()) {
                    viewModel.sendPhoneCode(false);
                    // The button is greyed at once; the codeSendFailed callback then either starts
                    // the timer or re-enables it.
                    sendCodeButton.setClickable(false);
                    sendCodeButton.setBackgroundResource(R.drawable.corner_bg_gray);
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.loadCaptcha();
            }
        });

        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int i) {
                if (i == BR.captchaUrl) {
                    // Loads the image at viewModel.captchaUrl into clearButton, which is the same view
                    // whose click calls viewModel.loadCaptcha().
                    Glide.with(RegisterFragment.this).load(viewModel.captchaUrl).into(clearButton);
                } else if (i == BR.codeSendFailed) {
                    // A false codeSendFailed starts the timer; true cancels it and restores the
                    // green, clickable send button at once.
                    if (!viewModel.codeSendFailed) {
                        countDownTimer.start();
                    } else {
                        countDownTimer.cancel();
                        // Resetting canResend lets a later phoneFilled change turn the button
                        // green again.
                        canResend = true;
                        sendCodeButton.setBackgroundResource(R.drawable.corner_bg_green);
                        sendCodeButton.setClickable(true);
                    }
                } else if (i == BR.canRegister) {
                    updateNextButton();
                } else if (i == BR.phoneFilled) {
                    updateSendButton();
                }
            }
        });
        // Applies the initial canRegister state, because the callback fires only on later changes.
        updateNextButton();
    }

    /**
     * Expects the hint text to hold two 《…》 pairs: indexOf finds the first pair, lastIndexOf the
     * last, and the end is one past 》 so the bracket is included. For "a《X》b《Y》" the spans cover
     * 1–4 and 5–8; with a single pair both spans cover the same range.
     */
    private void setupAgreementLinks() {
        String hintTxt = binding.hintText.getText().toString();
        SpannableString sString = new SpannableString(hintTxt);
        sString.setSpan(userAgreementSpan, hintTxt.indexOf("《"), hintTxt.indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sString.setSpan(privacyPolicySpan, hintTxt.lastIndexOf("《"), hintTxt.lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.hintText.setText(sString);
        // A transparent highlight hides the tap highlight, and LinkMovementMethod is what routes
        // touches to the ClickableSpans.
        binding.hintText.setHighlightColor(getResources().getColor(R.color.trans));
        binding.hintText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Read and cleared only in onViewCreated.
     */
    boolean firstLoad = true;

    /**
     * Green and clickable only when viewModel.phoneFilled and canResend are both true; during a
     * countdown canResend is false, so entering a full phone number keeps the button grey. The
     * getActivity() check guards only the background change; clickability is always updated.
     */
    public void updateSendButton() {
        if (viewModel.phoneFilled && canResend) {
            if (getActivity() != null) sendCodeButton.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.corner_bg_green));
            sendCodeButton.setClickable(true);
        } else {
            if (getActivity() != null) sendCodeButton.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.corner_bg_gray));
            sendCodeButton.setClickable(false);
        }
    }

    /**
     * Called once at the end of initView and then on every canRegister change.
     */
    public void updateNextButton() {
        if (viewModel.canRegister) {
            binding.titleText.setClickable(true);
            binding.titleText.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.corner_bg_green));
        } else {
            binding.titleText.setClickable(false);
            binding.titleText.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.corner_bg_gray));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // firstLoad is an instance field, so a view recreated for the same fragment instance does
        // not call viewModel.loadCaptcha() again.
        if (firstLoad) {
            firstLoad = false;
            viewModel.loadCaptcha();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // tb_iv_left is the close button given its icon in initView.
        if (id == R.id.tb_iv_left) {
            getActivity().finish();
        }
        else if (id == R.id.btn_next) {
            // viewModel.checkPhoneCode() runs only if viewModel.validateForm() returns true.
            if (viewModel.validateForm()) {
                viewModel.checkPhoneCode();
            }
        }
    }

    /**
     * EventBus delivers PositionEvent here by method name because the fragment registered in
     * initView; overridePendingTransition(0, 0) makes the activity close without an animation, and
     * a detached fragment ignores the event.
     */
    public void onEvent(PositionEvent event) {
        if (getActivity() != null) {
            getActivity().finish();
            getActivity().overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so the timer makes no further button updates;
        // unregistering stops onEvent deliveries.
        countDownTimer.cancel();
        releaseResources();
        EventBus.getDefault().unregister(this);
    }

    public void releaseResources(){
    }

    /**
     * Static so it holds no implicit reference to the fragment; the WeakReference lets the
     * fragment be collected while the timer is pending, and each callback returns early once the
     * fragment is gone or detached.
     */
    static class CodeCountDownTimer extends CountDownTimer {
        WeakReference<RegisterFragment> fragmentRef;
        public CodeCountDownTimer(RegisterFragment fragment, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            RegisterFragment fragment = fragmentRef.get();
            if (fragment == null || fragment.getActivity() == null) {
                return;
            }
            // Seconds left come from integer division, so 42700 ms shows 42. Each tick also forces
            // canResend false and the button grey, overriding any updateSendButton call made in
            // between.
            fragment.sendCodeButton.setText(fragment.getString(R.string.m_login_register_send_sec, millisUntilFinished/1000));
            fragment.canResend = false;
            fragment.sendCodeButton.setClickable(false);
            fragment.sendCodeButton.setBackgroundResource(R.drawable.corner_bg_gray);
        }

        @Override
        public void onFinish() {
            //倒计时完毕，恢复验证码按钮
            RegisterFragment fragment = fragmentRef.get();
            if (fragment == null || fragment.getActivity() == null) {
                return;
            }
            // Clickability and canResend are restored together, so updateSendButton and the send
            // click agree afterwards.
            fragment.sendCodeButton.setText("重新发送");
            fragment.sendCodeButton.setClickable(true);
            fragment.sendCodeButton.setBackgroundResource(R.drawable.corner_bg_green);
            fragment.canResend = true;
        }
    }

    /**
     * Starts true so the send button can turn green before any code has been sent.
     */
    boolean canResend = true;
}

/*
 * Shows the login form. It wires the close icon, the agreement links and the login button state,
 * and it reacts to view-model property changes by showing or hiding a loading dialog and restyling
 * the button. Button taps lead to a reset-password web page, a validated login through the view
 * model, or the register screen. It finishes its activity when EventBus delivers a
 * LoginModuleEvent, and it posts a TickEvent whenever its view is destroyed.
 */
package com.alnobex.daldario.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import androidx.databinding.Observable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.sdk.util.BitmapUtil;
import com.android.sdk.util.ToastUtil;
import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.activitys.WebViewActivity;
import com.alnobex.daldario.login.BR;
import com.alnobex.daldario.login.R;
import com.alnobex.daldario.bindingsmain.ProductFormBinding;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.event.LoginModuleEvent;
import com.alnobex.daldario.middleware.event.TickEvent;
import com.alnobex.daldario.middleware.util.FontUtils;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.viewmodel.LoginViewModel;

import de.greenrobot.event.EventBus;

public class LoginFragment extends BaseVMFragment<LoginViewModel, ProductFormBinding> {

    private AlertDialog loadingDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected LoginViewModel createViewModel(ProductFormBinding binding) {
        LoginViewModel viewModel = new LoginViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        super.initView();
        // The registration check means a repeated initView cannot register twice; onDestroyView
        // unregisters behind the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ImageView closeIcon = (ImageView) binding.titleBar.findViewById(R.id.tb_iv_left);
        setupAgreementLinks();
        // The close icon is a bitmap drawn from an icon-font string at size 50 in white.
        closeIcon.setImageDrawable(BitmapUtil.toDrawable(FontUtils.createTextBitmap(closeIcon.getContext(), getResources().getString(AppResources.StringRes.icons_title_ic_close), 50, getResources().getColor(AppResources.ColorRes.public_white))));
        // The cursor stays hidden until the field is tapped.
        binding.firstForm.binding.inputText.setCursorVisible(false);
        binding.firstForm.binding.inputText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((EditText) v).setCursorVisible(true);
            }
        });
        this.viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                if (propertyId == BR.loading) {
                    // When the loading property changes, the phoneError flag decides what happens.
                    // If true, the loading dialog is shown, created once and reused afterwards. If
                    // false, the dialog is dismissed if one exists.
                    if (LoginFragment.this.viewModel.phoneError) {
                        if (loadingDialog == null) {
                            DialogHelper applicationMain = DialogHelper.create(getActivity());
                            loadingDialog = applicationMain.showLoadingDialog("登录中...");
                        } else if (!loadingDialog.isShowing()) {
                            loadingDialog.show();
                        }
                    } else if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                } else if (propertyId == BR.loginEnabled) {
                    updateLoginButton();
                }
            }
        });
    }

    private void setupAgreementLinks() {
        String text = binding.actionText.getText().toString();
        SpannableString spannableString = new SpannableString(text);
        // The first span runs from the first 《 through the first 》, and the second from the last 《
        // through the last 》. The +1 includes the closing bracket because span ends are exclusive.
        // The text must contain these brackets, since indexOf returns -1 when they are missing. If
        // there is only one pair, both spans cover it.
        spannableString.setSpan(userAgreementSpan, text.indexOf("《"), text.indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyPolicySpan, text.lastIndexOf("《"), text.lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.actionText.setText(spannableString);
        // A transparent highlight hides the press color, and LinkMovementMethod is what lets the
        // spans receive clicks.
        binding.actionText.setHighlightColor(getResources().getColor(R.color.trans));
        binding.actionText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private ClickableSpan userAgreementSpan = new ClickableSpan() {

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            // The current time is appended as a query parameter, so each open requests a different
            // URL.
            intent.putExtra("url", "https://binding.oilapp.example/app/user.html?ts=" + System.currentTimeMillis());
            intent.putExtra("title", "用户使用协议");
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The link text is drawn in the risk color, without an underline.
            ds.setColor(getResources().getColor(R.color.sk_risk_color));
            ds.setUnderlineText(false);
        }
    };

    private ClickableSpan privacyPolicySpan = new ClickableSpan() {

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("url", "https://act.oilapp.example/agreement/privacy-oil/index.html?ts=" + System.currentTimeMillis());
            intent.putExtra("title", "用户隐私协议");
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.sk_risk_color));
            ds.setUnderlineText(false);
        }
    };

    public void updateLoginButton() {
        // Returns early when no binding or button is available.
        if (this.binding == null || this.binding.nameText == null) {
            return;
        }
        // nameText serves as the login button: clickable and green when loginEnabled is set,
        // otherwise unclickable and gray.
        if (this.viewModel.loginEnabled) {
            this.binding.nameText.setClickable(true);
            this.binding.nameText.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.corner_bg_green));
            return;
        }
        this.binding.nameText.setClickable(false);
        this.binding.nameText.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.corner_bg_gray));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.tv_forget) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), WebViewActivity.class);
            intent.putExtra("title", "忘记密码");
            intent.putExtra("url", ApiUrls.resetUrl);
            this.startActivity(intent);
        } else if (id == R.id.btn_login) {
            // The request is sent only when validateInput passes, and the keyboard is hidden
            // first.
            if (this.viewModel.validateInput()) {
                ToastUtil.hideSoftInput(getActivity());
                this.viewModel.requestLogin();
            }
        } else if (id == R.id.btn_register) {
            PublicUtils.startFragmentActivity(getActivity(), RegisterFragment.class.getName());
        }
    }

    /**
     * Delivered by EventBus. The null check covers a fragment that has already detached.
     */
    public void onEvent(LoginModuleEvent event) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        // Both this fragment's dialog and the view model's dialog are dismissed before the view
        // goes away, so neither stays attached to a dead window.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        if (viewModel.loadingDialog != null && viewModel.loadingDialog.isShowing()) {
            viewModel.loadingDialog.dismiss();
        }
        super.onDestroyView();
        // Posted on every view teardown, whatever the reason; LoadingFragment reacts to this event
        // by going to the main activity.
        postRefreshEvent();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onReady() {
        super.onReady();
        // Replaces the activity transition with the slide-down animations once the fragment is
        // ready.
        getActivity().overridePendingTransition(R.anim.activity_anim_down_in, R.anim.activity_anim_down_out);
    }

    public void postRefreshEvent() {
        TickEvent tickEvent = new TickEvent();
        EventBus.getDefault().post(tickEvent);
    }

}

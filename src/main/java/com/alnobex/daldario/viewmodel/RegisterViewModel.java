/*
 * Drives a phone-number registration screen whose view reads public flags and texts through data
 * binding. The phone, code and captcha inputs and the agreement checkbox feed these flags through
 * callbacks installed in the constructor. Sending a code posts to sms/sendPhoneCode. A status of
 * 1012, whether it arrives as a response or as an error, opens a CaptchaDialog that resends the
 * request with the captcha. Checking the code posts to sms/checkPhoneCode behind a loading dialog.
 * On status 1000 it opens RegisterPswFragment in EmptyActivity, passing the phone and code as
 * extras.
 */
package com.alnobex.daldario.viewmodel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import android.text.TextUtils;
import android.view.View;

import com.android.sdk.util.Config;
import com.android.sdk.util.ToastUtil;
import com.android.sdk.util.Validator;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.fragments.RegisterFragment;
import com.alnobex.daldario.fragments.RegisterPswFragment;
import com.alnobex.daldario.login.BR;
import com.alnobex.daldario.login.R;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.modules.RegisterModuleInfo;
import com.alnobex.daldario.modules.SendPhoneCodeModelInfo;
import com.alnobex.daldario.views.CaptchaDialog;
import com.kelin.mvvmlight.binding.input.InputViewModel;

/**
 * Every public flag and text the layout shows is pushed by notifyPropertyChanged with its BR id,
 * so writing one of these fields without that call leaves the screen showing the old value.
 */
public class RegisterViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<RegisterFragment, RegisterModuleInfo> {
    /**
     * Set to true, with phoneErrorText, by checkPhone when the phone number fails validation.
     */
    public boolean phoneError;
    /**
     * Set to true, with verifyErrorText, by validateForm when the code field is empty.
     */
    public boolean verifyCodeError;
    public String phoneErrorText;
    public String verifyErrorText;
    public String captchaUrl;
    /**
     * Set to true after a send-code error and back to false when a send returns status 1000.
     */
    public boolean codeSendFailed;
    public String captchaText;

    public boolean needCaptcha;
    /**
     * Observable, so each toggle runs updateRegisterEnabled through the callback added in
     * bindFields.
     */
    public ObservableBoolean agreeChecked = new ObservableBoolean(false);
    /**
     * Recomputed on every change of phone text, code text or agreement; see updateRegisterEnabled.
     */
    public boolean canRegister;
    public final com.kelin.mvvmlight.command.Consumer<View> backCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<View>() {
        @Override
        public void accept(View view) {
            RegisterViewModel.this.finishActivity();
        }
    });

    /**
     * Follows whether the phone field has text, but every send-code error also sets it to true.
     */
    public boolean phoneFilled;
    /**
     * CaptchaDialog is built from this Activity, while the base class receives only the
     * application context.
     */
    private Activity activity;
    public InputViewModel phoneField = new InputViewModel();
    public InputViewModel verifyCodeField = new InputViewModel();
    public InputViewModel captchaField = new InputViewModel();
    /**
     * Holds the most recent captcha dialog; a new one replaces it on each 1012 status, and the
     * other handlers check isShowing before reloading or dismissing it.
     */
    public CaptchaDialog captchaDialog;

    /**
     * bindFields runs here, so the change callbacks exist before the user can type anything.
     */
    public RegisterViewModel(Activity activity) {
        super(activity.getApplicationContext());
        this.activity = activity;
        bindFields();
    }

    /**
     * The phone is checked first, so an invalid phone returns false without touching the code
     * error state; a null or empty code sets verifyErrorText and verifyCodeError, then returns
     * false.
     */
    public boolean validateForm(){
        if (!checkPhone()) return false;
        if (TextUtils.isEmpty(verifyCodeField.text.get())) {
            verifyErrorText = context.getString(R.string.m_login_forget_password_verify_illegal_error);
            notifyPropertyChanged(BR.verifyErrorText);
            verifyCodeError = true;
            notifyPropertyChanged(BR.verifyCodeError);
            return false;
        }
        return true;
    }

    /**
     * Success returns true without changing phoneError or phoneErrorText; only failure writes them
     * and notifies the view.
     */
    public boolean checkPhone() {
        if (!Validator.isMobileNumber(phoneField.text.get())) {
            phoneErrorText = context.getString(R.string.m_login_forget_password_phone_illegal_error);
            notifyPropertyChanged(BR.phoneErrorText);
            phoneError = true;
            notifyPropertyChanged(BR.phoneError);
            return false;
        }
        return true;
    }

    /**
     * Assigned by showLoading, which only checkPhoneCode calls, and closed by both of its result
     * handlers.
     */
    public AlertDialog loadingDialog;
    /**
     * With no activity, no dialog is created and loadingDialog keeps its earlier value.
     */
    private void showLoading() {
        if (getActivity() != null) {
            loadingDialog = DialogHelper.create(getActivity())
                    .showLoadingDialog();
        }
    }

    /**
     * Does nothing when no dialog was created or it is no longer showing, so both check-code
     * handlers can call it without tracking state.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The request is sent before the builder is returned. Its reply goes to onSendCodeResponse and
     * its failure to onSendCodeError; onSuccess is left empty. With withCaptcha true, the current
     * captchaField text is added as "captcha".
     */
    public RequestBuilder sendPhoneCode(boolean withCaptcha) {
        ExtraParams params = new ExtraParams("sms/sendPhoneCode");
        params.put("phone", phoneField.text.get());
        if (withCaptcha) {
            params.put("captcha", captchaField.text.get());
        }
        params.put("type", "register");
        RequestBuilder<SendPhoneCodeModelInfo> builder = new RequestBuilder<>();
        builder.setChannel(params).setMethod(1).setBody(ApiUrls.userServerUrl).setModelClass(SendPhoneCodeModelInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<SendPhoneCodeModelInfo>() {
            @Override
            public void onResponse(SendPhoneCodeModelInfo info) {
                RegisterViewModel.this.onSendCodeResponse(info);
            }

            @Override
            public void onError(VolleyError error) {
                RegisterViewModel.this.onSendCodeError(error);
            }

            @Override
            public void onSuccess(SendPhoneCodeModelInfo info) {}
        }).send();
        return builder;
    }

    /**
     * Reads the error body as a SendPhoneCodeModelInfo. If that gives null, no toast is shown and
     * only phoneFilled is updated. Status 1012 opens a captcha dialog. Statuses 1016 and 1007
     * first reload the image of an open captcha dialog. Both these and any other status then show
     * the error text and set codeSendFailed.
     */
    public void onSendCodeError(VolleyError error) {
        SendPhoneCodeModelInfo info = PublicUtils.parseResponse(error, SendPhoneCodeModelInfo.class);
        if (info != null) {
            // 1012: the server asks for an image captcha before sending the code
            if (info.status == 1012) {
                // A new dialog is created for each 1012 reply, and the field then points only at
                // the newest one.
                captchaDialog = new CaptchaDialog(activity);
                captchaDialog.setOnCaptchaListener(new CaptchaDialog.CaptchaListener() {
                    @Override
                    public void onConfirm(String captcha) {
                        // Stores the typed captcha, then resends with it; the reply comes back
                        // through these same handlers, so a further 1012 opens another dialog.
                        RegisterViewModel.this.captchaField.text.set(captcha);
                        RegisterViewModel.this.sendPhoneCode(true);
                    }
                });
                captchaDialog.show();
            } else if (info.status != 1016 && info.status != 1007) {
                showSendCodeError(PublicUtils.getErrorDesc(error), null);
                codeSendFailed = true;
                notifyPropertyChanged(BR.codeSendFailed);
            } else {
                // Reloads the image only while the dialog is on screen, so the user can retry
                // inside the dialog that is already open.
                if (captchaDialog != null && captchaDialog.getDialog().isShowing()) {
                    captchaDialog.loadCaptcha();
                }
                showSendCodeError(PublicUtils.getErrorDesc(error), null);
                codeSendFailed = true;
                notifyPropertyChanged(BR.codeSendFailed);
            }
        }
        // Runs after every error branch, including the one where the body could not be parsed.
        phoneFilled = true;
        notifyPropertyChanged(BR.phoneFilled);
    }

    /**
     * A null reply is ignored. Status 1012 asks for a captcha as in onSendCodeError. Any other
     * status closes an open captcha dialog and passes the reply to handleSendCodeResult.
     */
    public void onSendCodeResponse(SendPhoneCodeModelInfo info) {
        if (info == null) {
            return;
        }
        if (info.status == 1012) {
            captchaDialog = new CaptchaDialog(activity);
            captchaDialog.setOnCaptchaListener(new CaptchaDialog.CaptchaListener() {
                @Override
                public void onConfirm(String captcha) {
                    RegisterViewModel.this.captchaField.text.set(captcha);
                    RegisterViewModel.this.sendPhoneCode(true);
                }
            });
            captchaDialog.show();
        } else {
            if (captchaDialog != null && captchaDialog.getDialog().isShowing()) {
                captchaDialog.dismiss();
            }
            handleSendCodeResult(info);
        }
    }

    /**
     * Builds the captcha image URL and stores it with setCaptchaUrl, which notifies the view. The
     * device IMEI is sent as "imei" and, prefixed with "register_", as "account". In debug builds
     * a timestamp "t" makes each URL distinct.
     */
    public void loadCaptcha() {
        ExtraParams params = new ExtraParams("Captcha");
        if (Config.debug) {
            params.put("t", "" + System.currentTimeMillis());
        }
        params.put("imei", ToastUtil.getImei(context));
        params.put("account", "register_" + ToastUtil.getImei(context));
        setCaptchaUrl(ApiCallbacks.getInstance(context)
                .buildUrl(0, ApiUrls.userServerUrl, PublicUtils.buildRequestHeaders(context, params), params, true, 357).url);
    }

    /**
     * Status 1000 shows the success string and clears codeSendFailed; any other status shows the
     * server's desc text; a null reply does nothing.
     */
    public void handleSendCodeResult(SendPhoneCodeModelInfo info) {
        if (info == null) {
            return;
        }
        if (info.status == 1000) {
            ToastUtil.show(getActivity(),
                    context.getString(R.string.m_login_forget_password_sendcode_success));
            codeSendFailed = false;
            notifyPropertyChanged(BR.codeSendFailed);
        } else {
            ToastUtil.show(context, info.desc);
        }
    }

    /**
     * Uses the sendcode_error resource string when message is null or empty, and shows message as
     * it is otherwise.
     */
    public void showSendCodeError(String message, Object extra) {
        String text = TextUtils.isEmpty(message)
                ? context.getString(R.string.m_login_forget_password_sendcode_error) : message;
        ToastUtil.show(getActivity(), text);
    }

    public void setCaptchaUrl(String captchaUrl) {
        this.captchaUrl = captchaUrl;
        notifyPropertyChanged(BR.captchaUrl);
    }

    /**
     * Shows the loading dialog before sending. The error path passes only the description text
     * from PublicUtils.getErrorDesc to onCheckCodeError.
     */
    public RequestBuilder checkPhoneCode() {
        showLoading();
        ExtraParams params = new ExtraParams("sms/checkPhoneCode");
        params.put("phone", phoneField.text.get());
        params.put("type", "register");
        params.put("code", verifyCodeField.text.get());
        RequestBuilder<RegisterModuleInfo> builder = new RequestBuilder<>();
        builder.setChannel(params).setMethod(1).setBody(ApiUrls.userServerUrl).setModelClass(RegisterModuleInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<RegisterModuleInfo>() {
            @Override
            public void onResponse(RegisterModuleInfo info) {
                RegisterViewModel.this.onCheckCodeResponse(info);
            }

            @Override
            public void onError(VolleyError error) {
                RegisterViewModel.this.onCheckCodeError(PublicUtils.getErrorDesc(error));
            }

            @Override
            public void onSuccess(RegisterModuleInfo info) {}
        }).send();
        return builder;
    }

    /**
     * Closes the loading dialog first; a null or empty message is replaced by a fixed fallback
     * text.
     */
    public void onCheckCodeError(String message) {
        dismissLoading();
        String text = TextUtils.isEmpty(message) ? "\u7f51\u7edc\u5f02\u5e38" : message;
        ToastUtil.show(getActivity(), text);
    }

    /**
     * Closes the loading dialog before any branch. A null reply shows a fixed message, and any
     * status other than 1000 shows the server's desc text.
     */
    public void onCheckCodeResponse(RegisterModuleInfo info) {
        dismissLoading();
        if (info == null) {
            ToastUtil.show(getActivity().getApplicationContext(), "\u8bfb\u53d6\u6570\u636e\u9519\u8bef");
            return;
        }
        if (info.status == 1000) {
            // The phone and code typed here go along as the "phone" and "phoneCode" extras for the
            // password step.
            Intent intent = new Intent(context, EmptyActivity.class);
            intent.putExtra("phone", phoneField.text.get());
            intent.putExtra("phoneCode", verifyCodeField.text.get());
            PublicUtils.startFragmentIntent(getActivity(), RegisterPswFragment.class.getName(), intent);
        } else {
            ToastUtil.show(getActivity().getApplicationContext(), info.desc);
        }
    }

    /**
     * Installs three change callbacks, each of which recomputes canRegister. These callbacks call
     * length() on the field texts, so they assume the texts are never null.
     */
    public void bindFields() {
        phoneField.text.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                RegisterViewModel.this.updateRegisterEnabled();
                // For example, clearing the phone field gives length 0, so phoneFilled becomes
                // false and the view is notified.
                if (RegisterViewModel.this.phoneField.text.get().length() > 0) {
                    RegisterViewModel.this.phoneFilled = true;
                } else {
                    RegisterViewModel.this.phoneFilled = false;
                }
                RegisterViewModel.this.notifyPropertyChanged(BR.phoneFilled);
            }
        });
        agreeChecked.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                RegisterViewModel.this.updateRegisterEnabled();
            }
        });
        verifyCodeField.text.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                RegisterViewModel.this.updateRegisterEnabled();
            }
        });
    }

    // Registration is possible once phone and code are filled in and the agreement is accepted
    public void updateRegisterEnabled() {
        // For example, with an 11-character phone, an empty code and the agreement checked, the
        // second test fails and canRegister becomes false.
        if (phoneField.text.get().length() > 0 && verifyCodeField.text.get().length() > 0 && agreeChecked.get()) {
            canRegister = true;
        } else {
            canRegister = false;
        }
        notifyPropertyChanged(BR.canRegister);
    }
}

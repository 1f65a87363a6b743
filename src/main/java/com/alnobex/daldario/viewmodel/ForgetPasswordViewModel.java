/*
 * Drives a password reset form with six text inputs: name, ID card number, phone, SMS code,
 * password and confirmation. Each change to a field's text re-evaluates the submit button, which
 * turns green and enabled only when all six fields are non-empty. The phone callback also toggles
 * the fragment's send-code control. sendPhoneCode requests an SMS code, while onSubmit validates
 * the inputs and hands them to resetPassword, which posts them with the user's access token and
 * shows a shared loading dialog until a response arrives. The network callbacks do nothing once
 * getFragment returns null.
 */
package com.alnobex.daldario.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import androidx.databinding.Observable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.android.sdk.util.Logger;
import com.android.sdk.util.ToastUtil;
import com.android.sdk.util.Validator;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.kelin.mvvmlight.binding.input.InputViewModel;
import com.alnobex.daldario.fragments.TradeForgetPasswordFragment;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.modules.TradeForgetPasswordModuleInfo;
import com.alnobex.daldario.modules.TradeSendPhoneCodeModuleInfo;
import com.alnobex.daldario.trade.BR;
import com.alnobex.daldario.trade.R;

import java.util.regex.Pattern;

/**
 * The generic parameters tie it to TradeForgetPasswordFragment, which getFragment returns for the
 * send-code controls.
 */
public class ForgetPasswordViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<TradeForgetPasswordFragment, TradeForgetPasswordModuleInfo> {

    // 姓名
    public InputViewModel nameField;
    public InputViewModel identityField;
    public InputViewModel phoneField;
    public InputViewModel checkCodeField;
    public InputViewModel passwordField;
    public InputViewModel confirmPasswordField;

    /**
     * Bound to the submit button and changed only through the setters below, so the binding is
     * notified of each change.
     */
    public Drawable buttonBackground;
    public boolean buttonEnabled = false;

    /**
     * When false, a valid phone entry no longer enables the send-code control, but empty or
     * rejected input still disables it.
     */
    public boolean autoSendCode = true;

    /**
     * Created lazily by showLoading and reused across requests.
     */
    private AlertDialog loadingDialog;

    public final com.kelin.mvvmlight.command.Consumer<View> submitCommand = new com.kelin.mvvmlight.command.Consumer<>(ForgetPasswordClickBinding.create(this));

    public ForgetPasswordViewModel(Context context) {
        super(context);

        nameField = new InputViewModel();
        identityField = new InputViewModel();
        phoneField = new InputViewModel();
        checkCodeField = new InputViewModel();
        passwordField = new InputViewModel();
        confirmPasswordField = new InputViewModel();

        registerFieldCallbacks();

        // The button starts gray to match buttonEnabled starting false.
        setButtonBackground(context.getResources().getDrawable(R.drawable.corner_bg_gray));
    }

    private void setButtonBackground(Drawable buttonBackground) {
        this.buttonBackground = buttonBackground;
        notifyPropertyChanged(BR.buttonBackground);
    }

    private void setButtonEnabled(boolean buttonEnabled) {
        this.buttonEnabled = buttonEnabled;
        notifyPropertyChanged(BR.buttonEnabled);
    }

    /**
     * Every field re-runs updateButtonState on change, so the button reflects the latest text
     * without waiting for submit.
     */
    private void registerFieldCallbacks(){
        nameField.text.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateButtonState();
            }
        });

        identityField.text.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateButtonState();
            }
        });

        phoneField.text.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The send-code control lives on the fragment, so nothing is done while
                // getFragment returns null.
                if (getFragment() == null) return;
                String phone = phoneField.text.get();
                if(!TextUtils.isEmpty(phone)) {
                    // A single character is kept only if it is "1". Any other lone character, such
                    // as "5", is cleared, and the method returns without updating the button. Two
                    // or more characters pass unchecked here, so "58" stays; full validation
                    // happens in sendPhoneCode and onSubmit.
                    if (phone.length() > 1 || TextUtils.equals("1", phone)) {
                        if(autoSendCode) {
                            getFragment().setSendCodeEnabled(true);
                        }
                    } else {
                        phoneField.text.set("");
                        getFragment().setSendCodeEnabled(false);
                        return;
                    }
                } else {
                    getFragment().setSendCodeEnabled(false);
                }
                updateButtonState();
            }
        });

        checkCodeField.text.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateButtonState();
            }
        });

        passwordField.text.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateButtonState();
            }
        });

        confirmPasswordField.text.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateButtonState();
            }
        });
    }

    // submitCommand 的执行体
    void onSubmitCommand(View view) {
        finishActivity();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: name, ID number,
     * phone, password, confirmation, then equality of the two passwords. Both passwords go through
     * isValidPassword first, so the mismatch message appears only when both are well formed, e.g.
     * "abc123" and "abc124".
     */
    public void onSubmit(View view) {
        String name = nameField.text.get();
        String identity = identityField.text.get();
        String phone = phoneField.text.get();
        String checkCode = checkCodeField.text.get();
        String password = passwordField.text.get();
        String confirmPassword = confirmPasswordField.text.get();

        if (TextUtils.isEmpty(name) || !Validator.isChineseName(name)) {
            ToastUtil.show(view.getContext(), "请输入正确的姓名");
            return;
        }

        if (TextUtils.isEmpty(identity) || !Validator.isIdCardNumber(identity)) {
            ToastUtil.show(view.getContext(), "请输入正确的身份证号");
            return;
        }

        if (TextUtils.isEmpty(phone) || !Validator.isMobileNumber(phone)) {
            ToastUtil.show(view.getContext(), "请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(password) || !isValidPassword(password)) {
            ToastUtil.show(view.getContext(), "请输入正确的密码");
            return;
        }

        if (TextUtils.isEmpty(confirmPassword) || !isValidPassword(confirmPassword)) {
            ToastUtil.show(view.getContext(), "请输入正确的密码");
            return;
        }

        if (!TextUtils.equals(password, confirmPassword)) {
            ToastUtil.show(view.getContext(), "两次密码输入不一致");
            return;
        }

        if (TextUtils.isEmpty(checkCode)) {
            return;
        }

        Logger.log("TradeForgetPassword:", "name:" + name, "identity:" + identity, "phone:" + phone);

        resetPassword(name, identity, phone, checkCode, password);
    }

    /**
     * Returns early without an activity because the drawables come from its resources. Only
     * emptiness is checked here; format rules are left to onSubmit.
     */
    private void updateButtonState() {
        if (getActivity() == null) return;

        String name = nameField.text.get();
        String identity = identityField.text.get();
        String phone = phoneField.text.get();
        String checkCode = checkCodeField.text.get();
        String password = passwordField.text.get();
        String confirmPassword = confirmPasswordField.text.get();

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(identity) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(checkCode)
                || TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            setButtonBackground(getActivity().getResources().getDrawable(R.drawable.corner_bg_gray));
            setButtonEnabled(false);
        } else {
            setButtonBackground(getActivity().getResources().getDrawable(R.drawable.corner_bg_green));
            setButtonEnabled(true);
        }
    }

    /**
     * Returns true once the request is sent, and false after a toast when the phone is empty or
     * fails Validator.isMobileNumber. The result says nothing about whether the SMS arrived; the
     * callbacks report that later.
     */
    public boolean sendPhoneCode() {
        final String phone = phoneField.text.get();
        if (!TextUtils.isEmpty(phone) && Validator.isMobileNumber(phone)) {
            RequestBuilder requestBuilder = new RequestBuilder<>();

            ExtraParams params = new ExtraParams("account/sendPhoneCode");
            params.put("receive", phone);

            requestBuilder.setChannel(params)
                    .setMethod(1)
                    .setBody(ApiUrls.kunlunUrl)
                    .setRequestType(358)
                    .setModelClass(TradeSendPhoneCodeModuleInfo.class)
                    .setCallback(new ApiCallbacks.ApiResponseListener() {
                        @Override
                        public void onResponse(Object result) {
                            handleResult((TradeSendPhoneCodeModuleInfo) result);
                        }

                        @Override
                        public void onSuccess(Object result) {
                            handleSuccess((TradeSendPhoneCodeModuleInfo) result);
                        }

                        public void handleSuccess(TradeSendPhoneCodeModuleInfo module) {
                            if (ForgetPasswordViewModel.this.getFragment() == null) return;

                            ToastUtil.show(ForgetPasswordViewModel.this.context, "验证码发送成功");
                        }

                        public void handleResult(TradeSendPhoneCodeModuleInfo module) {
                        }

                        // A failed send has the fragment reset its send-code state, then shows the
                        // server's error text, or the generic server_error string when none can be
                        // extracted.
                        @Override
                        public void onError(VolleyError error) {
                            if (ForgetPasswordViewModel.this.getFragment() == null) return;

                            ForgetPasswordViewModel.this.getFragment().resetSendCode();

                            String description = PublicUtils.getErrorDesc(error);
                            if (TextUtils.isEmpty(description)) {
                                description = ForgetPasswordViewModel.this.context.getString(R.string.server_error);
                            }
                            showMessage(description);
                        }
                    })
                    .send();

            return true;
        }
        ToastUtil.show(context, "请输入正确的手机号");
        return false;
    }

    /**
     * Shows the loading dialog before sending. Both callbacks hide it, and success also closes the
     * activity after the toast. The access token is read from the stored user, so UserData must
     * hold a user when this runs.
     */
    private void resetPassword(String name, String identity, String phone, String checkCode, String password) {
        showLoading();

        RequestBuilder requestBuilder = new RequestBuilder<>();

        ExtraParams params = new ExtraParams("account/resetPassword");
        params.put("accessToken", UserData.getInstance(context).getUser().accessToken);
        params.put("name", name);
        params.put("idCardNo", identity);
        params.put("phoneNo", phone);
        params.put("smsCode", checkCode);
        params.put("password", password);

        requestBuilder.setChannel(params)
                .setMethod(1)
                .setBody(ApiUrls.kunlunUrl)
                .setRequestType(358)
                .setModelClass(TradeForgetPasswordModuleInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener() {
                    @Override
                    public void onResponse(Object result) {
                        handleResult((TradeForgetPasswordModuleInfo) result);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        handleSuccess((TradeForgetPasswordModuleInfo) result);
                    }

                    public void handleSuccess(TradeForgetPasswordModuleInfo module) {
                        if (ForgetPasswordViewModel.this.getFragment() == null) return;

                        ToastUtil.show(ForgetPasswordViewModel.this.context, "修改密码成功!");
                        hideLoading();

                        ForgetPasswordViewModel.this.getActivity().finish();
                    }

                    public void handleResult(TradeForgetPasswordModuleInfo module) {
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (ForgetPasswordViewModel.this.getFragment() == null) return;

                        hideLoading();

                        String description = PublicUtils.getErrorDesc(error);
                        if (TextUtils.isEmpty(description)) {
                            description = ForgetPasswordViewModel.this.context.getString(R.string.server_error);
                        }
                        showMessage(description);
                    }
                })
                .send();
    }

    /**
     * Needs an activity to build the dialog; the isShowing check keeps repeated calls from showing
     * it twice.
     */
    private void showLoading() {
        if (getActivity() == null) return;

        if (loadingDialog == null) {
            loadingDialog = DialogHelper.create(getActivity()).showLoadingDialog();
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Accepts 6 to 16 characters drawn only from ASCII digits, letters and underscore. For
     * example, "abc_12" passes, "abc12" is too short and "abc-123" has a disallowed character.
     */
    private boolean isValidPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }

        return Pattern.matches("^[0-9a-zA-Z_]{6,16}$", password);
    }

    public void showMessage(String message) {
        ToastUtil.show(context, message);
    }
}

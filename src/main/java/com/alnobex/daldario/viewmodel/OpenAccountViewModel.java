/*
 * Drives a trading-account opening form whose bound view reads the public fields here. Six text
 * inputs and an agreement flag are watched, and every change recomputes a form-valid flag and a
 * send-code enable flag. A verification code request starts a 60-second countdown that relabels
 * the send button. Submission runs in order: uploadImages posts the two ID-card photos, then
 * onUploadResult stores the returned tags and calls submitRegister (account status 2) or
 * submitUpgrade (status 3). Their result handlers save the new status, log in to trading and show
 * a result dialog. One lazily built loading dialog is reused across these steps and closed by the
 * result and error handlers.
 */
package com.alnobex.daldario.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import android.net.Uri;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.android.sdk.util.ToastUtil;
import com.android.sdk.util.Validator;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.android.volley.Request;
import com.kelin.mvvmlight.base.BaseRespModel;
import com.kelin.mvvmlight.base.FragmentViewModel;
import com.kelin.mvvmlight.binding.input.InputViewModel;
import com.alnobex.daldario.fragments.OpenAccountFragment;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.common.net.UploadFile;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.event.NetworkChangeEvent;
import com.alnobex.daldario.middleware.modules.ConfigListModule;
import com.alnobex.daldario.middleware.modules.OpenAccountModule;
import com.alnobex.daldario.middleware.modules.OpenAccountModuleInfo;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.modules.OpenAccountUploadImageModuleInfo;
import com.alnobex.daldario.modules.TradeLoginModuleInfo;
import com.alnobex.daldario.modules.TradeSendPhoneCodeModuleInfo;
import com.alnobex.daldario.trade.BR;
import com.alnobex.daldario.trade.R;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * The generic types tie this view model to OpenAccountFragment, which getFragment returns for
 * permission requests, and to OpenAccountModuleInfo.
 */
public class OpenAccountViewModel extends FragmentViewModel<OpenAccountFragment, OpenAccountModuleInfo> {

    /**
     * Agreement checkbox state. Its callback reruns updateFormState, and formValid requires it to
     * be true for every account status.
     */
    public ObservableBoolean agreed = new ObservableBoolean(false);

    /**
     * Visibility of the login block. initFromUserData sets it to GONE when the stored account
     * status is 3, and the failure dialog in onUpgradeResult does the same. Bound views only
     * refresh through setLoginVisibility.
     */
    public int loginVisibility = View.VISIBLE;
    public int authVisibility = View.GONE;

    /**
     * The bound click (the title bar's back) closes the page.
     */
    public final com.kelin.mvvmlight.command.Consumer<View> clickCommand = new com.kelin.mvvmlight.command.Consumer<>(view -> finishActivity());

    /**
     * Each InputViewModel exposes an observable text. updateFormState calls length() on these
     * values, so a null text would throw there.
     */
    public InputViewModel phoneField = new InputViewModel();
    public InputViewModel codeField = new InputViewModel();
    public InputViewModel nameField = new InputViewModel();
    public InputViewModel idCardField = new InputViewModel();
    public InputViewModel passwordField = new InputViewModel();
    public InputViewModel emailField = new InputViewModel();

    /**
     * bindFieldListeners walks this array, so a field left out of it would not refresh the flags
     * when edited. Field initializers run in textual order, so the six fields above already exist
     * when this array is built.
     */
    public InputViewModel[] inputFields = {
        phoneField, codeField, nameField, idCardField, passwordField, emailField
    };

    /**
     * Set false on each countdown tick and true when the countdown ends or is reset. Nothing in
     * this class reads it.
     */
    public boolean canResend = true;

    public AlertDialog progressDialog;

    /**
     * Reused buffer for the two photo parts of uploadImages. It is cleared before each upload, so
     * a repeated attempt sends only the current pair.
     */
    private ArrayList<UploadFile> uploadFiles = new ArrayList<>();
    /**
     * Server tags for the front and back ID images. onUploadResult fills them from the first two
     * returned tags, and both submit methods send them as front and back. They stay empty until an
     * upload returns at least two tags.
     */
    private String frontImageTag = "";
    private String backImageTag = "";

    public AlertDialog resultDialog = null;

    /**
     * Recomputed by updateFormState on each field or agreement change. Both submit methods refuse
     * to send while it is false.
     */
    public boolean formValid = false;

    /**
     * Label of the send-code button. updateFormState enables sending only while this equals the
     * initial label or the resend label set by resetSendCodeText. During the countdown, onTick
     * replaces it with a seconds string, so typing cannot re-enable the button.
     */
    public String sendCodeText = "发送验证码";
    public boolean sendingCode = false;

    /**
     * Absolute path that openCamera asks the camera app to write to.
     */
    public String cameraImagePath = "";
    public String frontImagePath = "";
    public String backImagePath = "";
    public final String imageDirUrl = "file://" + AppConfig.imageCacheDir + "/";
    /**
     * Request codes set by showImagePicker for each image side. The camera branch assigns 1001 or
     * 1002 to pickRequestCode, and the gallery branch assigns 2001 or 2002 to captureRequestCode,
     * front and back respectively.
     */
    public int pickRequestCode = 1001;
    public int captureRequestCode = 2001;

    /**
     * Error text and visibility pairs set by validateInputs. Only the text properties are
     * announced to bindings through notifyPropertyChanged.
     */
    public String idCardError;
    public boolean idCardErrorVisible;
    public String emailError;
    public boolean emailErrorVisible;
    public String nameError;
    public boolean nameErrorVisible;
    public String phoneError;
    public boolean phoneErrorVisible;
    public String passwordError;
    public boolean passwordErrorVisible;

    /**
     * A single timer is created in the constructor. It is started after each code response and
     * cancelled on a send error or in onDestroy.
     */
    private CodeCountDownTimer countDownTimer;

    /**
     * Both requests are kept in fields. onDestroy cancels uploadRequest but not sendCodeRequest.
     */
    private RequestBuilder<TradeSendPhoneCodeModuleInfo> sendCodeRequest;
    private Request<OpenAccountUploadImageModuleInfo> uploadRequest;

    public OpenAccountViewModel(Context context) {
        super(context);

        // A 60 000 ms total with 1 000 ms ticks gives one label update per second until onFinish.
        countDownTimer = new CodeCountDownTimer(60*1000, 1000);

        // Listeners are attached in the constructor so the flags track edits from the first
        // keystroke.
        bindFieldListeners();
    }

    /**
     * Each setter writes the public field and then fires notifyPropertyChanged so bound views
     * re-read it. Assigning the field directly would leave the view stale.
     */
    public void setAuthVisibility(int visibility) {
        this.authVisibility = visibility;
        notifyPropertyChanged(BR.authVisibility);
    }

    /**
     * For status 3, hides the login section. For any other status, shows it and may pre-fill the
     * phone input from the stored user.
     */
    public void initFromUserData() {
        OpenAccountModule module = TradeUserData.getInstance(context).getAccountStatus();
        if (module.accountStatus == 3) {
            setLoginVisibility(View.GONE);
        } else {
            setLoginVisibility(View.VISIBLE);

            // The phone is pre-filled only when the stored user has a non-empty access token and a
            // non-empty phone number.
            if(!TextUtils.isEmpty(UserData.getInstance(context).getUser().accessToken)) {
                String phone = UserData.getInstance(context).getUserPhone();
                if (!TextUtils.isEmpty(phone)) {
                    phoneField.text.set(phone);
                }
            }
        }
    }

    public void setLoginVisibility(int visibility) {
        this.loginVisibility = visibility;
        notifyPropertyChanged(BR.loginVisibility);
    }

    /**
     * Posts account/sendPhoneCode with the given business type, receive type and target, and
     * passes success to onSendCodeResult. On error it toasts the message, cancels the countdown
     * and restores the resend label, so the user can try again.
     */
    public void requestSendPhoneCode(String bizType, String receiveType, String receive) {
        // Clearing sendingCode disables the button while the request is in flight. It is also the
        // flag onSendCodeResult checks before starting the countdown.
        setSendingCode(false);

        sendCodeRequest = new RequestBuilder<TradeSendPhoneCodeModuleInfo>();

        ExtraParams param = new ExtraParams("account/sendPhoneCode");
        param.put("bizType", bizType);
        param.put("receive", receive);
        param.put("reeceiveType", receiveType);

        // Method 1, request type 358 and ApiUrls.kunlunUrl as body are the same settings used by
        // every RequestBuilder call in this class.
        sendCodeRequest.setChannel(param).setMethod(1).setBody(ApiUrls.kunlunUrl).setRequestType(358).setModelClass(TradeSendPhoneCodeModuleInfo.class).setCallback(new ApiCallbacks.ApiResponseListener<TradeSendPhoneCodeModuleInfo>() {

            @Override
            public void onResponse(TradeSendPhoneCodeModuleInfo object) {

            }

            @Override
            public void onSuccess(TradeSendPhoneCodeModuleInfo object) {
                onSendCodeResult(object);
            }

            @Override
            public void onError(VolleyError volleyError) {
                showSubmitError(PublicUtils.getErrorDesc(volleyError));

                // The countdown is cancelled first so a running timer cannot overwrite the label
                // that resetSendCodeText sets next.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                resetSendCodeText();
            }

        }).send();
    }

    /**
     * A null response is ignored, which leaves the button disabled as requestSendPhoneCode set it.
     * Otherwise the countdown starts unless sendingCode became true in the meantime, for example
     * through updateFormState after an edit while the idle label was still shown. It starts
     * whatever the status is. A toast then shows the success text when status is 1000, or the
     * server's desc otherwise.
     */
    public void onSendCodeResult(BaseRespModel module) {
        if (module == null) {
            return;
        }

        if (!sendingCode) {
            countDownTimer.start();
        }

        if (module.status == 1000) {
            ToastUtil.show(context, "验证码发送成功");
        } else {
            ToastUtil.show(context, module.desc);
        }
    }

    /**
     * Builds one loading dialog on first use, blocks dismissal by outside touch, and reuses it
     * afterwards. Nothing happens while no activity is attached.
     */
    private void showProgress() {
        if (getActivity() != null) {
            if (progressDialog == null) {
                progressDialog = DialogHelper.create(getActivity()).showLoadingDialog(getActivity().getResources().getString(R.string.dialog_sending));
                progressDialog.setCanceledOnTouchOutside(false);
            }

            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    /**
     * Registration submit, reached from onUploadResult for account status 2. When formValid is
     * false it toasts and returns null without showing the loading dialog. Otherwise it sends the
     * phone, code, access token, identity fields, password, email and both image tags to
     * account/register, and passes success to onUpgradeResult. The returned builder lets callers
     * keep a reference to the request.
     */
    public RequestBuilder submitRegister() {
        if(!formValid) {
            ToastUtil.show(context, "请核对信息是否完整");
            return null;
        }

        showProgress();

        RequestBuilder builder = new RequestBuilder<OpenAccountModuleInfo>();

        ExtraParams param = new ExtraParams("account/register");
        param.put("mobile", phoneField.text.get());
        param.put("code", codeField.text.get());
        param.put("accessToken", UserData.getInstance(context).getUser().accessToken);
        param.put("name", nameField.text.get());
        param.put("IDCard", idCardField.text.get());
        param.put("password", passwordField.text.get());
        param.put("email", emailField.text.get());
        // Empty tags are sent when the upload returned fewer than two tags.
        param.put("front", frontImageTag);
        param.put("back", backImageTag);

        builder.setChannel(param).setMethod(1).setRequestType(358)
                .setBody(ApiUrls.kunlunUrl).setModelClass(OpenAccountModuleInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<OpenAccountModuleInfo>() {
                    @Override
                    public void onResponse(OpenAccountModuleInfo object) {

                    }

                    @Override
                    public void onSuccess(OpenAccountModuleInfo object) {
                        onUpgradeResult(object);
                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        showSubmitError(PublicUtils.getErrorDesc(volleyError));
                    }
                }).send();

        return builder;
    }

    /**
     * Upgrade submit, reached for account status 3. It sends the identity fields, email and image
     * tags to account/upgradeDemo, plus the trading account when account info is stored. It sends
     * no phone, code or password, matching the status-3 branch of updateFormState, which does not
     * require phone or code. Success is passed to onRegisterResult.
     */
    public RequestBuilder submitUpgrade() {
        if(!formValid) {
            ToastUtil.show(context, "请核对信息是否完整");
            return null;
        }

        showProgress();

        RequestBuilder builder = new RequestBuilder<OpenAccountModuleInfo>();

        ExtraParams param = new ExtraParams("account/upgradeDemo");
        param.put("accessToken", UserData.getInstance(context).getUser().accessToken);
        param.put("IDCard", idCardField.text.get());
        param.put("email", emailField.text.get());
        param.put("name", nameField.text.get());
        param.put("front", frontImageTag);
        param.put("back", backImageTag);

        if (TradeUserData.getInstance(context).getAccountStatus().accountInfo != null) {
            // Prefixing an empty string turns the account value into text for the parameter map.
            param.put("account", "" + TradeUserData.getInstance(context).getAccountStatus().accountInfo.account);
        }

        builder.setChannel(param).setMethod(1).setRequestType(358)
                .setBody(ApiUrls.kunlunUrl).setModelClass(OpenAccountModuleInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<OpenAccountModuleInfo>() {
                    @Override
                    public void onResponse(OpenAccountModuleInfo object) {

                    }

                    @Override
                    public void onSuccess(OpenAccountModuleInfo object) {
                        onRegisterResult(object);
                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        showSubmitError(PublicUtils.getErrorDesc(volleyError));
                    }
                }).send();

        return builder;
    }

    /**
     * Dismisses the loading dialog first. Only a status of 1000 with non-null data stores the new
     * account status. Then data.accountStatus 1 calls loginTrade and shows a two-button success
     * dialog: the first button closes the page, the second calls navigateAfterOpen. Any other
     * value shows a one-button failure dialog with data.Message. All remaining cases toast desc.
     */
    public void onRegisterResult(OpenAccountModuleInfo module) {
        dismissProgress();

        if (module == null) {
            return;
        }

        if (module.status == 1000) {
            if (module.data != null) {
                TradeUserData.getInstance(context).setAccountStatus(module.data);

                if (module.data.accountStatus == 1) {
                    loginTrade();

                    if (getActivity() != null) {
                        // The success text appends the new account number. The dialog is built
                        // only while an activity is attached.
                        resultDialog = DialogHelper.create(getActivity()).showCustomConfirmDialog("开户成功", context.getString(R.string.m_trade_openaccount_success) + module.data.accountInfo.account, "我知道了", "去入金", new DialogHelper.OnButtonClickListener() {
                            @Override
                            public void onClick(View view, AlertDialog alertDialog) {
                                resultDialog.dismiss();
                                finishActivity();
                            }
                        }, new DialogHelper.OnButtonClickListener() {
                            @Override
                            public void onClick(View view, AlertDialog alertDialog) {
                                navigateAfterOpen();
                                resultDialog.dismiss();
                            }
                        });
                    }

                } else {
                    if (getActivity() != null) {
                        resultDialog = DialogHelper.create(getActivity()).showOkDialog("开户失败", module.data.Message, "我知道了", new DialogHelper.OnButtonClickListener() {
                            @Override
                            public void onClick(View view, AlertDialog alertDialog) {
                                resultDialog.dismiss();
                            }
                        });
                    }
                }

                if(resultDialog != null) {
                    resultDialog.show();
                }

            } else {
                ToastUtil.show(context, module.desc);
            }
        } else {
            ToastUtil.show(context, module.desc);
        }
    }

    /**
     * Does nothing when the dialog was never built or is already hidden, so every handler can call
     * it unconditionally.
     */
    private void dismissProgress() {
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Handles the response to submitRegister after dismissing the loading dialog. With status 1000
     * and non-null data, it also requires accountInfo before storing the status and choosing a
     * dialog. accountStatus 1 logs in to trading and offers close or navigateAfterOpen. Any other
     * value shows a failure dialog whose button hides the login section when that status is 3.
     */
    public void onUpgradeResult(OpenAccountModuleInfo module) {
        dismissProgress();

        if (module == null) {
            return;
        }

        if (module.status == 1000) {
            if (module.data != null) {
                // The message is toasted before the account-info check, so it shows even when no
                // dialog follows.
                ToastUtil.show(context, module.data.Message);

                if(module.data.accountInfo != null) {
                    TradeUserData.getInstance(context).setAccountStatus(module.data);

                    if (module.data.accountStatus != 1) {
                        resultDialog = DialogHelper.create(getActivity()).showOkDialog("开户失败", module.data.Message, "我知道了", new DialogHelper.OnButtonClickListener() {
                            @Override
                            public void onClick(View view, AlertDialog alertDialog) {
                                resultDialog.dismiss();

                                if (module.data.accountStatus == 3) {
                                    setLoginVisibility(View.GONE);
                                } else {
                                    getActivity();
                                }
                            }
                        });
                    } else {
                        loginTrade();

                        resultDialog = DialogHelper.create(getActivity()).showCustomConfirmDialog("开户成功", context.getString(R.string.m_trade_openaccount_success) + module.data.accountInfo.account, "我知道了", "去入金", new DialogHelper.OnButtonClickListener() {
                            @Override
                            public void onClick(View view, AlertDialog alertDialog) {
                                resultDialog.dismiss();
                                finishActivity();
                            }
                        }, new DialogHelper.OnButtonClickListener() {
                            @Override
                            public void onClick(View view, AlertDialog alertDialog) {
                                navigateAfterOpen();
                            }
                        });
                    }

                    if(resultDialog != null) {
                        resultDialog.show();
                    }

                } else {
                    ToastUtil.show(context, module.desc);
                }
            } else {
                ToastUtil.show(context, module.desc);
            }
        } else {
            ToastUtil.show(context, module.desc);
        }
    }

    /**
     * Registers one callback per input field and one on agreed. Each callback just reruns
     * updateFormState, so any single change re-evaluates the whole form.
     */
    public void bindFieldListeners() {
        for (int i = 0; i < inputFields.length; i++) {
            inputFields[i].addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    updateFormState();
                }
            });
        }

        agreed.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateFormState();
            }
        });
    }

    /**
     * Recomputes two bound flags. The send-code flag is true only when the phone is non-empty and
     * the label is one of the two idle labels. For example, with a phone typed and the countdown
     * showing seconds, it stays false. formValid needs every field plus agreement, except for
     * status 3.
     */
    public void updateFormState() {
        if(phoneField.text.get().length() > 0 && (sendCodeText.equals("发送验证码") || sendCodeText.equals("重新发送"))) {
            setSendingCode(true);
        } else {
            setSendingCode(false);
        }

        OpenAccountModule account = TradeUserData.getInstance(context).getAccountStatus();

        // Status-3 users submit through submitUpgrade, which sends no phone or code, so those two
        // fields are not required here.
        if(account.accountStatus == 3) {
            if(emailField.text.get().length() > 0 && idCardField.text.get().length() > 0 && nameField.text.get().length() > 0 && passwordField.text.get().length() > 0 && agreed.get()) {
                formValid = true;
            } else {
                formValid = false;
            }
        } else {
            if(phoneField.text.get().length() > 0 && codeField.text.get().length() > 0 && emailField.text.get().length() > 0 && idCardField.text.get().length() > 0 && nameField.text.get().length() > 0 && passwordField.text.get().length() > 0 && agreed.get()) {
                formValid = true;
            } else {
                formValid = false;
            }
        }

        // Only formValid is announced here, because setSendingCode already announced its own
        // change.
        notifyPropertyChanged(BR.formValid);
    }

    public void setSendingCode(boolean sending) {
        this.sendingCode = sending;
        notifyPropertyChanged(BR.sendingCode);
    }

    /**
     * Restores the resend label and re-enables sending. It runs when the countdown finishes and
     * after a send-code error.
     */
    public void resetSendCodeText() {
        this.sendCodeText = "重新发送";
        notifyPropertyChanged(BR.sendCodeText);
        canResend = true;
        setSendingCode(true);
    }

    /**
     * Checks name, phone, password, ID number and email with the SDK Validator in that order, and
     * stops at the first failure. On failure it stores the message, notifies the error text and
     * toasts it. The phone check is skipped for account status 3, whose upgrade path sends no
     * phone.
     */
    public boolean validateInputs() {
        if (!Validator.isChineseName(nameField.text.get())) {
            nameError = context.getString(R.string.m_trade_name_illegal_error);
            nameErrorVisible = true;
            notifyPropertyChanged(BR.nameError);
            ToastUtil.show(context, nameError);
            return false;
        }

        if(!Validator.isMobileNumber(phoneField.text.get()) && TradeUserData.getInstance(context).getAccountStatus().accountStatus != 3) {
            phoneError = context.getString(R.string.m_trade_phone_illegal_error);
            phoneErrorVisible = true;
            notifyPropertyChanged(BR.phoneError);
            ToastUtil.show(context, phoneError);
            return false;
        }

        if (!Validator.isValidPassword(passwordField.text.get())) {
            passwordError = context.getString(R.string.m_trade_password_illegal_error);
            passwordErrorVisible = true;
            notifyPropertyChanged(BR.passwordError);
            ToastUtil.show(context, passwordError);
            return false;
        }

        if(!Validator.isIdCardNumber(idCardField.text.get())) {
            idCardError = "请输入正确的身份证";
            idCardErrorVisible = false;
            notifyPropertyChanged(BR.idCardError);
            ToastUtil.show(context, idCardError);
            return false;
        }

        if(!Validator.isEmail(emailField.text.get())) {
            emailError = "请输入正确的邮箱";
            emailErrorVisible = false;
            notifyPropertyChanged(BR.emailError);
            ToastUtil.show(context, emailError);
            return false;
        }

        return true;
    }

    /**
     * Shared failure path for the submit, login and send-code requests. It hides the loading
     * dialog and toasts the message, falling back to a fixed text when the message is null or
     * empty.
     */
    public void showSubmitError(String msg) {
        dismissProgress();
        msg = TextUtils.isEmpty(msg) ? "提交失败" : msg;

        ToastUtil.show(context, msg);
    }

    /**
     * Logs in to trading with the account number from the stored account status and the typed
     * password. It must run after setAccountStatus has stored accountInfo, which both result
     * handlers do first. The result goes to onTradeLoginResult, and network errors are ignored.
     */
    public void loginTrade() {
        RequestBuilder builder = new RequestBuilder<TradeLoginModuleInfo>();

        ExtraParams param = new ExtraParams("/mt4/login");
        param.put("account", "" + TradeUserData.getInstance(context).getAccountStatus().accountInfo.account);
        param.put("password", passwordField.text.get());

        builder.setChannel(param).setMethod(1).setBody(ApiUrls.kunlunUrl).setRequestType(358).setModelClass(TradeLoginModuleInfo.class).setCallback(new ApiCallbacks.ApiResponseListener<TradeLoginModuleInfo>() {

            @Override
            public void onResponse(TradeLoginModuleInfo object) {

            }

            @Override
            public void onSuccess(TradeLoginModuleInfo object) {
                onTradeLoginResult(object);
            }

            @Override
            public void onError(VolleyError volleyError) {

            }

        }).send();
    }

    /**
     * On status 1000, marks the trade user as logged in and posts a NetworkChangeEvent on the
     * default EventBus so subscribers can refresh. Otherwise it passes desc to showSubmitError.
     */
    public void onTradeLoginResult(TradeLoginModuleInfo module) {
        dismissProgress();

        if (module == null) {
            return;
        }

        if (module.status == 1000) {
            // navigateAfterOpen reads this flag. Whether this response arrives before the user
            // taps the second dialog button therefore decides which screen opens.
            TradeUserData.getInstance(context).setLogined(true);
            EventBus.getDefault().post(new NetworkChangeEvent());

            getActivity();
        } else {
            showSubmitError(module.desc);
        }
    }

    /**
     * Requests a code with business type 5 and receive type 0 for the typed phone, but only when
     * the stored account status is 2. A null status does nothing.
     */
    public void sendCodeIfNeeded() {
        OpenAccountModule module = TradeUserData.getInstance(context.getApplicationContext()).getAccountStatus();
        if (module != null && module.accountStatus == 2) {
            requestSendPhoneCode("5", "0", phoneField.text.get());
        }
    }

    /**
     * Second-button action of the success dialogs. When the trade login is recorded, it opens the
     * configured income-address target with its name as the title. Otherwise it opens the trade
     * login fragment with a slide-down animation. The current activity is finished in both cases,
     * and nothing happens without an activity.
     */
    private void navigateAfterOpen() {
        ConfigListModule config = null;
        if (getActivity() != null) {
            if(TradeUserData.getInstance(context).isLogined()) {
                config = Preferences.getInstance(context).getYyIncomeAddress();

                Intent intent = new Intent();
                intent.putExtra("title", config.name);
                PublicUtils.jumpByConfig(getActivity(), config, intent);
            } else {
                PublicUtils.startFragmentActivityWithAnim(getActivity(), "com.alnobex.daldario.fragments.TradeLoginFragment", R.anim.activity_anim_down_in, R.anim.activity_anim_down_out);
            }
            getActivity().finish();
        }
    }

    /**
     * Opens a picker for any image type. The result returns through the activity's
     * onActivityResult under requestCode.
     */
    public void openGallery(int requestCode) {
        if (getActivity() != null) {
            Intent intent = new Intent();
            /* 开启Pictures画面Type设定为image */
            intent.setType("image/*");
            /* 使用Intent.ACTION_GET_CONTENT这个Action */
            intent.setAction(Intent.ACTION_GET_CONTENT);
            /* 取得相片后返回本画面 */
            getActivity().startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Builds a unique file name from the current time and makes sure the cache directory exists.
     * It then passes a FileProvider URI for that file as the camera output, so the camera app can
     * write there. cameraImagePath keeps the plain path.
     */
    public void openCamera(int requestCode) {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

        /* 指定调用相机拍照后照片的储存路径 */
        String cameraFileFullName = "acme_oil_camera_" + System.currentTimeMillis() + ".jpg";
        File f2 = new File(AppConfig.imageCacheDir);
        if (!f2.exists()) {
            f2.mkdirs();
        }

        cameraImagePath = AppConfig.imageCacheDir + cameraFileFullName;

        File f = new File(cameraImagePath);
        // The authority must match a provider declared in the app manifest, otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(getActivity(), "com.alnobex.daldario.fileprovider", f);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        getActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * Offers camera or gallery for the given side: "front", or anything else for the back. A
     * choice records the side in a request-code field and asks the fragment for the matching
     * permission. What runs after the permission result is decided by the fragment.
     */
    public void showImagePicker(final String imageSide) {
        String[] pickers = {"拍照", "本地相册"};
        DialogHelper.create(getActivity()).showMenuDialog("提示", pickers, new DialogHelper.MenuItemClickListener() {
            @Override
            public void onItemClick2(AdapterView<?> parent, View view, int position, long id, AlertDialog dialog) {
                // When the fragment is gone, the method returns before dismissing, so the menu
                // stays open and nothing is requested.
                if(getFragment() == null) {
                    return;
                }

                if(position == 0) {
                    if(TextUtils.equals("front", imageSide)) {
                        pickRequestCode = 1001;
                        getFragment().requestCameraPermission();
                    } else {
                        pickRequestCode = 1002;
                        getFragment().requestCameraPermission();
                    }
                } else {
                    if(TextUtils.equals("front", imageSide)) {
                        captureRequestCode = 2001;
                        getFragment().requestStoragePermission();
                    } else {
                        captureRequestCode = 2002;
                        getFragment().requestStoragePermission();
                    }
                }

                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the loading dialog, then posts both image paths under the same form key "files" with
     * the access token and built headers. onUploadResult reads the returned tags in the order the
     * files are added here, front then back.
     */
    public void uploadImages() {
        showProgress();

        String accessToken = UserData.getInstance(context).getUser().accessToken;

        ExtraParams params = new ExtraParams("auth/uploadImage");
        params.put("accessToken", accessToken);

        Map<String, String> headers = PublicUtils.buildRequestHeaders(context, params);
        headers.put("platform", "nut");

        //添加需要上传的文件
        uploadFiles.clear();

        UploadFile front = new UploadFile(frontImagePath);
        front.setKey("files");
        uploadFiles.add(front);

        UploadFile back = new UploadFile(backImagePath);
        back.setKey("files");
        uploadFiles.add(back);

        uploadRequest = ApiCallbacks.getInstance(context.getApplicationContext()).postFiles(ApiUrls.kunlunUrl, OpenAccountUploadImageModuleInfo.class, headers, params, uploadFiles, new ApiCallbacks.ApiResponseListener<OpenAccountUploadImageModuleInfo>() {

            @Override
            public void onResponse(OpenAccountUploadImageModuleInfo object) {

            }

            @Override
            public void onSuccess(OpenAccountUploadImageModuleInfo object) {
                onUploadResult(object);
            }

            @Override
            public void onError(VolleyError volleyError) {
                showUploadError(PublicUtils.getErrorDesc(volleyError));
            }
        });
    }

    public void showUploadError(String msg) {
        dismissProgress();
        msg = TextUtils.isEmpty(msg) ? "提交身份证失败" : msg;

        ToastUtil.show(context, msg);
    }

    /**
     * A null response returns at once. On status 1000 it stores the first two tags only when at
     * least two came back, then continues by account status: 2 registers, 3 upgrades, and anything
     * else just hides the dialog. The loading dialog stays up through the hand-off because both
     * submit methods reuse it.
     */
    public void onUploadResult(OpenAccountUploadImageModuleInfo module) {
        if(module == null) {
            return;
        }

        if(module.status == 1000) {
            // With fewer than two tags, the previous tag values are submitted unchanged; they are
            // empty on a first attempt.
            if(module.data != null && module.data.tags != null && module.data.tags.size() > 1) {
                frontImageTag = module.data.tags.get(0);
                backImageTag = module.data.tags.get(1);
            }

            int accountStatus = TradeUserData.getInstance(context.getApplicationContext()).getAccountStatus().accountStatus;

            if(accountStatus == 2) {
                submitRegister();
            } else if(accountStatus == 3) {
                submitUpgrade();
            } else {
                dismissProgress();
            }
        } else {
            dismissProgress();
            ToastUtil.show(context, module.desc);
        }
    }

    /**
     * Called by the fragment's onDestroy.
     */
    public void onDestroy() {
        // Cancelling a Volley request stops its response from being delivered to these callbacks
        // after the view is destroyed. The countdown is stopped so its ticks no longer notify
        // bindings.
        if(uploadRequest != null) {
            uploadRequest.cancel();
        }
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * An inner class, so it can write the outer sendCodeText and fire notifications directly.
     */
    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The string resource formats the remaining whole seconds; for example, 42 300 ms left
            // becomes 42.
            sendCodeText = context.getString(R.string.m_trade_send_sec, millisUntilFinished / 1000);
            notifyPropertyChanged(BR.sendCodeText);
            // Each tick also forces sendingCode to false, overriding any updateFormState result
            // while counting down.
            canResend = false;

            setSendingCode(false);
        }

        @Override
        public void onFinish() {
            // The button is re-enabled here even when the phone field is empty, until the next
            // updateFormState.
            resetSendCodeText();
        }
    }
}

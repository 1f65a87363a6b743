/*
 * Drives a phone-and-password login screen. Two InputViewModel fields update loginEnabled through
 * change callbacks, validateInput checks their formats, and requestLogin sends them to the user
 * server. The response goes to handleLoginResult, which on status 1000 stores the uid and token in
 * AppConfig and persists the user and account status. It then posts login events, sets the push
 * alias and starts the quote sync by reflection, and finishes the activity. Any other result, or a
 * network error handled by showError, closes the loading dialog and shows a toast.
 */
package com.alnobex.daldario.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import androidx.databinding.Observable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.sdk.android.man.MANServiceProvider;
import com.android.sdk.util.Logger;
import com.android.sdk.util.ReflectUtil;
import com.android.sdk.util.StaticMethodCall;
import com.android.sdk.util.ToastUtil;
import com.android.sdk.util.Validator;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.alnobex.daldario.fragments.LoginFragment;
import com.kelin.mvvmlight.binding.input.InputViewModel;
import com.alnobex.daldario.login.BR;
import com.alnobex.daldario.login.R;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.common.preference.CacheData;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import org.veltarel.account.UserData;
import com.android.sdk.util.JsonParser;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.event.LoginModuleEvent;
import com.alnobex.daldario.middleware.event.PauseEvent;
import com.alnobex.daldario.middleware.event.TickEvent;
import com.alnobex.daldario.middleware.modules.LoginModuleInfo;
import com.alnobex.daldario.middleware.modules.OpenAccountModule;
import com.alnobex.daldario.middleware.util.PublicUtils;

import de.greenrobot.event.EventBus;

public class LoginViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<LoginFragment, LoginModuleInfo> {

    public boolean phoneError;
    public boolean showPhoneError;
    /**
     * Error text and visibility flags are set only by validateInput and pushed to the bindings
     * with notifyPropertyChanged.
     */
    public String phoneErrorMessage;
    public boolean showPasswordError;
    public String passwordErrorMessage;

    /**
     * True only while both fields hold at least one character; updateLoginEnabled recomputes it on
     * every text change.
     */
    public boolean loginEnabled = false;
    /**
     * Bound command that closes the host activity through finishActivity; it sends no request.
     */
    public final com.kelin.mvvmlight.command.Consumer<View> loginCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<View>() {
        @Override
        public void accept(View view) {
            finishActivity();
        }
    });

    /**
     * Kept so dismissLoading can close the dialog that showLoading created; it stays null if no
     * activity was attached.
     */
    public AlertDialog loadingDialog;

    public LoginViewModel(Context context) {
        super(context);
        // This works even though the fields are declared below: Java runs instance field
        // initializers before the constructor body, so inputFields is already filled here.
        observeInputs();
    }

    public InputViewModel phoneField = new InputViewModel();
    public InputViewModel passwordField = new InputViewModel();

    /**
     * The fields that observeInputs watches; it holds the same two InputViewModel objects as
     * phoneField and passwordField.
     */
    private InputViewModel[] inputFields = new InputViewModel[]{
            phoneField, passwordField
    };

    /**
     * 校验用户登录是否填写的数据正确
     *
     * @return 校验是否通过
     */
    public boolean validateInput() {
        // The phone is checked first and the method returns at the first failure, so one call
        // raises at most one error message.
        if (!Validator.isMobileNumber(phoneField.text.get())) {
            phoneErrorMessage = context.getString(R.string.m_login_phone_illegal_error);
            notifyPropertyChanged(BR.phoneErrorMessage);
            showPhoneError = true;
            notifyPropertyChanged(BR.showPhoneError);
            return false;
        } else if (!Validator.isValidUsername(passwordField.text.get())) {
            passwordErrorMessage = context.getString(R.string.m_login_password_illegal_error);
            notifyPropertyChanged(BR.passwordErrorMessage);
            showPasswordError = true;
            notifyPropertyChanged(BR.showPasswordError);
            return false;
        }
        return true;
    }

    private void observeInputs() {
        for (int i = 0; i < inputFields.length; i++) {
            // Each callback fires on any change to that field's text and derives loginEnabled
            // again from both fields.
            inputFields[i].text.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    updateLoginEnabled();
                }
            });
        }
    }

    private void updateLoginEnabled() {
        // While either text is still null, loginEnabled is left unchanged and no notification is
        // sent.
        if (phoneField.text.get() == null || passwordField.text.get() == null)
            return;

        // Example: phone "138" with an empty password gives false; typing one password character
        // makes it true.
        if (phoneField.text.get().length() > 0 && passwordField.text.get().length() > 0) {
            loginEnabled = true;
        } else {
            loginEnabled = false;
        }
        notifyPropertyChanged(BR.loginEnabled);
    }

    private void dismissLoading() {
        // Guarded so the call does nothing when no dialog was shown or it is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void showLoading() {
        // Skips the dialog when no activity is attached; the request is still sent.
        if (getActivity() != null){
            loadingDialog = DialogHelper.create(getActivity()).showLoadingDialog(getActivity().getResources().getString(R.string.dialog_logining));
        }
    }

    public RequestBuilder requestLogin() {
        showLoading();
        // The field texts are sent unchanged as username and password on the user/Login channel.
        ExtraParams params = new ExtraParams("user/Login");
        params.put("username", phoneField.text.get());
        params.put("password", passwordField.text.get());
        RequestBuilder<LoginModuleInfo> builder = new RequestBuilder<LoginModuleInfo>();
        builder.setChannel(params).setMethod(0).setBody(ApiUrls.userServerUrl)
                .setModelClass(LoginModuleInfo.class).setCallback(new ApiCallbacks.ApiResponseListener<LoginModuleInfo>() {
                    @Override
                    public void onResponse(LoginModuleInfo loginModuleInfo) {
                        // The phone text is read again when the response arrives, so it is the
                        // field's value at that moment, not at send time.
                        handleLoginResult(loginModuleInfo, phoneField.text.get());
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // Network failures go to showError, which also closes the loading dialog.
                        showError(PublicUtils.getErrorDesc(error));
                    }

                    @Override
                    public void onSuccess(LoginModuleInfo loginModuleInfo) {
                    }
                }).send();
        // Returned after send was called on it.
        return builder;
    }

    public void handleLoginResult(LoginModuleInfo data, String phone) {
        // Dismissed first so the dialog closes on every outcome, including a null response.
        dismissLoading();
        if (data == null) {
            return;
        }
        //处理登录请求结果
        if (data.data != null && data.status == 1000) {
            ToastUtil.show(context, context.getString(R.string.m_login_success));
            AppConfig.currentUserId = data.data.uid;
            AppConfig.accessToken = data.data.accessToken;
            AppConfig.loggedIn = true;
            // Converts data.data to the account library's LoginModule by writing it to JSON and
            // parsing it back with the same Gson, so fields match by JSON name; the password is
            // stored alongside it.
            UserData.getInstance(context).saveUserWithCredentials(JsonParser.getGson().fromJson(JsonParser.getGson().toJson(data.data), org.veltarel.account.LoginModule.class), passwordField.text.get(), phone);
            //自选导入本地群组
            CacheData cacheData = CacheData.getInstance(context);
            // Writes the quote cache held in AppConfig into CacheData before the server sync is
            // started below.
            cacheData.saveCustomQuotes(AppConfig.quoteCache);
            cacheData.setOverrideCustom(false);
            EventBus.getDefault().post(new LoginModuleEvent(data.data));
            EventBus.getDefault().post(new TickEvent());
            EventBus.getDefault().post(new PauseEvent());
            //设置统计的用户信息
            MANServiceProvider.getService().getMANAnalytics().updateUserAccount(data.data.uid, data.data.uid);
            //获取并保存开户信息
            OpenAccountModule account = TradeUserData.getInstance(context).getAccountStatus();
            //保存到开户信息
            if (data.data.kvb != null){
                // The account status is updated only when the response carries kvb; otherwise the
                // stored status is left as it was.
                account.accountStatus = data.data.kvb.isOpen;
                if (!TextUtils.isEmpty(data.data.kvb.id)) {
                    // kvb.id is parsed as a decimal int; a non-numeric value throws
                    // NumberFormatException out of this callback.
                    account.accountInfo.account = Integer.parseInt(data.data.kvb.id);
                }
                TradeUserData.getInstance(context).setAccountStatus(account);
            }
            // Runs after saveUserWithCredentials, because setPushAlias reads the uid back from
            // UserData.
            setPushAlias();
            syncCustomQuotes();
            if (getFragment() != null){
                // The login screen is closed only while a fragment is still attached.
                getActivity().finish();
            }
        } else {
            // Reached for any status other than 1000, or for 1000 with no data; shows the server's
            // desc text.
            ToastUtil.show(context, data.desc);
        }
    }

    /**
     * 通过反射设置JPush的别名
     */
    private void setPushAlias(){
        Logger.info("JPush:", "设置别名：" + "alias:", UserData.getInstance(context).getUser().uid);
        // Calls the push helper by class and method name through reflection, so this module needs
        // no compile-time reference to it; the parameter types must match setAlias(Context,
        // String).
        StaticMethodCall call = new StaticMethodCall();
        call.className = "com.alnobex.push.PushUtils";
        call.methodName = "setAlias";
        call.parameterTypes = new Class[]{Context.class, String.class};
        call.arguments = new Object[]{context, UserData.getInstance(context).getUser().uid};
        ReflectUtil.invokeStaticMethod(call);
    }

    public void syncCustomQuotes() {
        if (getActivity() == null) {
            return;
        }
        // 下载自选群组
        StaticMethodCall call = new StaticMethodCall();
        call.className = "com.alnobex.daldario.fragments.SyncCustomQuotesManager";
        call.methodName = "downloadCustomQuotes";
        call.parameterTypes = new Class[]{ Context.class };
        // Passes the application context, which outlives the activity that is finished after
        // login.
        call.arguments = new Object[]{ getActivity().getApplication() };
        ReflectUtil.invokeStaticMethod(call);
    }

    public void showError(String msg) {
        dismissLoading();
        // A null or empty message falls back to a fixed network-error text.
        if (TextUtils.isEmpty(msg)) {
            msg = "网络异常";
        }
        ToastUtil.show(context, msg);
    }
}

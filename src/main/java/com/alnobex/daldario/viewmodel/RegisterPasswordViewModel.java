/*
 * Backs the password step of account registration. It tracks whether any password text exists,
 * sends a register request with the account, password and verification code, and on status 1000
 * logs in with the same credentials. Whether the login call answers or errors, the hosting
 * activity is finished if present and a PositionEvent(0) is posted. A successful login stores the
 * user id and token in AppConfig, saves the user and the account-open status, and posts events
 * that announce the login.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import androidx.databinding.Observable;
import android.text.TextUtils;
import android.view.View;

import com.android.sdk.util.ToastUtil;
import com.android.sdk.util.Validator;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.daldario.oilnet.model.BaseModel;
import com.alnobex.daldario.contract.FragmentContract;
import com.alnobex.daldario.fragments.RegisterPswFragment;
import com.alnobex.daldario.login.BindingIds;
import com.alnobex.daldario.login.R;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.common.preference.CacheData;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import org.veltarel.account.UserData;
import com.android.sdk.util.JsonParser;
import com.alnobex.daldario.middleware.event.LoginModuleEvent;
import com.alnobex.daldario.middleware.event.PauseEvent;
import com.alnobex.daldario.middleware.event.PositionEvent;
import com.alnobex.daldario.middleware.event.TickEvent;
import com.alnobex.daldario.middleware.modules.LoginModuleInfo;
import com.alnobex.daldario.middleware.modules.OpenAccountModule;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.modules.RegisterPasswordModuleInfo;
import com.kelin.mvvmlight.binding.input.InputViewModel;

import de.greenrobot.event.EventBus;

public class RegisterPasswordViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<RegisterPswFragment, RegisterPasswordModuleInfo> implements FragmentContract<RegisterPasswordModuleInfo> {

    /**
     * Used as both nick and phone for registration, and as the username for login.
     */
    public String account = "";
    public String verifyCode = "";
    public InputViewModel password = new InputViewModel();
    /**
     * True for any non-empty text; the format rule is checked separately by checkPasswordValid.
     */
    public boolean passwordValid;

    public RegisterPasswordViewModel(Context context) {
        super(context);
        // password is already assigned by its field initializer before this body runs, so the
        // callback can attach to it.
        observePassword();
    }

    /**
     * 提交命令
     */
    public final com.kelin.mvvmlight.command.Consumer<View> submitCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<View>() {
        @Override
        public void accept(View view) {
            // Submit only finishes the activity; it does not call register.
            finishActivity();
        }
    });

    public String errorHint = "";


    /**
     * 注册
     */
    public void register() {
        // showProgress and hideProgress have empty bodies here and act as hooks.
        showProgress();
        ExtraParams params = new ExtraParams("user/Register");
        params.put("imei", ToastUtil.getImei(context));
        params.put("nick", account);
        params.put("password", password.text.get());
        params.put("phone", account);
        params.put("code", verifyCode);

        ApiCallbacks.getInstance(context).sendRequest(1, ApiUrls.userServerUrl,
                PublicUtils.buildRequestHeaders(context, params), params, RegisterPasswordModuleInfo.class,
                new ApiCallbacks.ApiResponseListener<RegisterPasswordModuleInfo>() {
                    @Override
                    public void onResponse(RegisterPasswordModuleInfo moduleInfo) {
                        hideProgress();
                        if (moduleInfo != null) {
                            // Status 1000 means success; any other status shows the server's desc,
                            // and a null reply shows nothing.
                            if (moduleInfo.status == 1000) {
                                RegisterPasswordViewModel.this.setModel(moduleInfo);
                                onRegisterSuccess(moduleInfo);
                                // Logs in with the password text as it stands when the reply
                                // arrives.
                                login(account, password.text.get());
                            } else {
                                ToastUtil.showToast(context, moduleInfo.desc);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(RegisterPasswordModuleInfo output) {

                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        hideProgress();
                        // An empty description falls back to the register-failure string in
                        // showRegisterError.
                        String errorDesc = PublicUtils.getErrorDesc(volleyError);
                        showRegisterError(errorDesc);
                    }
                });
    }

    public void onRegisterSuccess(RegisterPasswordModuleInfo moduleInfo) {
        ToastUtil.showToast(context, "注册成功");
    }

    public void showProgress() {

    }

    public void hideProgress() {

    }

    public void showRegisterError(String errorDesc) {
        if (TextUtils.isEmpty(errorDesc))
            errorDesc = context.getString(R.string.m_login_register_fail);

        ToastUtil.showToast(getActivity(), errorDesc);
    }


    //监听密码
    public void observePassword() {
        password.text.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Any text, even "a", marks the password as valid; empty text clears the flag.
                if (password.text.get().length() > 0) {
                    passwordValid = true;
                } else {
                    passwordValid = false;
                }

                RegisterPasswordViewModel.this.notifyPropertyChanged(BindingIds.passwordValid);
            }
        });
    }

    /**
     * 验证密码格式
     */
    public boolean checkPasswordValid() {
        // On failure errorHint is set and notified; a later success does not clear it.
        if (!Validator.isValidPassword(password.text.get())) {
            errorHint = context.getString(R.string.m_login_forget_password_password_illegal_error);
            notifyPropertyChanged(BindingIds.errorHint);
            return false;
        }

        return true;
    }

    //登陆
    public RequestBuilder login(final String phoneNo, String password) {
        ExtraParams params = new ExtraParams("user/Login");
        params.put("username", phoneNo);
        params.put("password", password);

        RequestBuilder requestBuilder = new RequestBuilder<>();
        requestBuilder.setChannel(params)
                .setMethod(1)
                .setBody(ApiUrls.userServerUrl)
                .setModelClass(LoginModuleInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<LoginModuleInfo>() {
                    @Override
                    public void onResponse(LoginModuleInfo baseRespModel) {

                        // The activity is finished before onLoginSuccess runs, and that method
                        // still uses context and may call finishActivity.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }

                        onLoginSuccess(baseRespModel, phoneNo);
                        EventBus.getDefault().post(new PositionEvent(0));
                    }

                    @Override
                    public void onSuccess(LoginModuleInfo baseRespModel) {

                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }

                        EventBus.getDefault().post(new PositionEvent(0));
                        EventBus.getDefault().post(new TickEvent());
                    }
                }).send();
        return requestBuilder;
    }

    /**
     * 登录成功回调 保存用户信息
     */
    public void onLoginSuccess(LoginModuleInfo loginModel, String usename) {
        // A missing body or a non-1000 status returns quietly, with nothing saved and no events
        // posted.
        if (loginModel == null || loginModel.data == null) {
            return;
        }
        if (loginModel.status != 1000) {
            return;
        }

        AppConfig.currentUserId = loginModel.data.uid;
        AppConfig.accessToken = loginModel.data.accessToken;
        //登陆成功 保存用户信息
        UserData.getInstance(context).saveUserWithCredentials(JsonParser.getGson().fromJson(JsonParser.getGson().toJson(loginModel.data), org.veltarel.account.LoginModule.class), password.text.get(), usename);

        CacheData cacheData = CacheData.getInstance(context);
        cacheData.saveCustomQuotes(AppConfig.quoteCache);
        cacheData.setOverrideCustom(false);

        EventBus.getDefault().post(new PauseEvent());

        OpenAccountModule acouontOpenStatus = TradeUserData.getInstance(context).getAccountStatus();
        if (loginModel.data.kvb != null) {
            acouontOpenStatus.accountStatus = loginModel.data.kvb.isOpen;
            if (!TextUtils.isEmpty(loginModel.data.kvb.id)) {
                // The id must be a decimal integer string, because Integer.parseInt throws on
                // anything else.
                acouontOpenStatus.accountInfo.account = Integer.parseInt(loginModel.data.kvb.id);
            }
            TradeUserData.getInstance(context).setAccountStatus(acouontOpenStatus);
        }
        // When riskControl is 0 the activity is finished; otherwise a TickEvent is posted.
        if (Preferences.getInstance(context).getUserConfig().riskControl == 0) {
            finishActivity();
        } else {
            TickEvent tickEvent = new TickEvent();
            EventBus.getDefault().post(tickEvent);
        }

        // Posted in both branches above, after the account status has been saved.
        LoginModuleEvent loginModuleEvent = new LoginModuleEvent(loginModel.data);
        EventBus.getDefault().post(loginModuleEvent);
    }
}

/*
 * Runs the phone-number one-key login or registration flow, falling back to SignActivity whenever
 * the auth SDK or the server login fails. onCreate reads the extras, builds the presenter and
 * starts the SDK; SDK callbacks either pass the token to the presenter or call jumpToSign.
 * Presenter results come back through onLoginSuccess or onLoginFiled. The goToSignPending flag
 * links the fallback to onStart: when the user returns from SignActivity, this page closes itself.
 */
package com.alnobex.daldario;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alnobex.daldario.login.SignActivity;
import com.alnobex.daldario.model.AliYunResultBean;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

import com.alnobex.daldario.middleware.event.LogoutEvent;
import login.LoginChecker;

import com.android.sdk.util.ToastUtil;
import app.util.GsonHolder;

import com.alnobex.daldario.presenters.AliYunAuthLoginPresenter;

import authui.AuthPageConfigurator;
import statistics.LoginStatistics;
import de.greenrobot.event.EventBus;
import ui.dialog.DialogHelper;
import com.android.sdk.util.Logger;
import app.ui6.LoginHelper;

import org.veltarel.account.LoginModule;
import org.veltarel.account.UserData;

import com.alnobex.daldario.R;

public class AliYunAuthLoginActivity extends Activity implements AliYunAuthLoginPresenter.AliYunAuthLoginView {

    private PhoneNumberAuthHelper authHelper;

    /**
     * Toast text shown when one-key mode falls back; registerTipMessage replaces it whenever
     * isRegister is true.
     */
    private final String loginTipMessage = "当前一键登录无法使用，已为您自动切换其他登录方式";

    private final String registerTipMessage = "当前一键注册无法使用，已为您自动切换其他注册方式";

    public static void openActivity(Context context,int reqCode,boolean isRegister){
        Intent intent = new Intent(context,AliYunAuthLoginActivity.class);
        intent.putExtra("reqCode", reqCode);
        intent.putExtra("isRegister",isRegister);

        // A result is requested only for a non-negative reqCode from an Activity. For example,
        // reqCode 3 from an Activity uses startActivityForResult, while reqCode -1 uses a plain
        // start.
        if(reqCode > -1 && context instanceof Activity){
            ((Activity)context).startActivityForResult(intent,reqCode);
        } else {
            if (!(context instanceof Activity)) {
                // Starting from a non-Activity context needs NEW_TASK, or Android throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        if (context instanceof Activity) {
            ((Activity)context).overridePendingTransition( 0, 0 );
        }
    }

    @Override
    public void finish() {
        // Suppresses the exit animation, matching the zero transition set in openActivity.
        overridePendingTransition(0, 0);
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private DialogHelper loadingDialog = new DialogHelper();

    private void jumpToSign(){
        // Set before leaving so that onStart, on return, finishes this page instead of reshowing
        // it.
        goToSignPending = true;
        startActivity(new Intent(this, SignActivity.class));
    }

    private void startOneKeyLogin() {
        Logger.debug("AliYunPhoneAuthHelper","====init===");
        loadingDialog.showDialog(this,"准备登录...");
        TokenResultListener mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                Logger.log("AliYunPhoneAuthHelper成功");
                try {
                    AliYunResultBean aliYunResultBean = GsonHolder.getGson().fromJson(s,AliYunResultBean.class);
                    // A null parse result fails on reading code, so it lands in the catch fallback
                    // like malformed JSON.
                    if(TextUtils.equals(aliYunResultBean.code,"600001")){
                        loadingDialog.dismissDialog(AliYunAuthLoginActivity.this);
                        // Only hides the loading dialog here; autoSwitched later lets
                        // onTokenFailed show the fallback toast for unlisted codes.
                        autoSwitched = true;
                        return;
                    }else if(TextUtils.equals(aliYunResultBean.code,"600000")){
                        //拉取token成功
                        LoginStatistics.reportAuthResult("1");
                        Logger.log("AliYunPhoneAuthHelper上传token");
                        if (loginController != null) {
                            // The presenter answers through onLoginSuccess or onLoginFiled.
                            loginController.login(aliYunResultBean.token);
                        }
                        // Detaching the listener makes later SDK callbacks for this attempt do
                        // nothing.
                        authHelper.setAuthListener(null);
                        return;
                    }else if(TextUtils.equals(aliYunResultBean.code,"600024")){
                        return;
                    }

                    // Any other code falls back: toast, close the SDK page, then open
                    // SignActivity.
                    ToastUtil.show(getApplicationContext(),isRegister ? registerTipMessage : loginTipMessage);

                    authHelper.hideLoginLoading();
                    authHelper.quitLoginPage();

                    jumpToSign();
                }catch (Exception e){
                    e.printStackTrace();
                    ToastUtil.show(getApplicationContext(),isRegister ? registerTipMessage : loginTipMessage);
                    authHelper.hideLoginLoading();
                    authHelper.quitLoginPage();

                    jumpToSign();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Logger.log("AliYunPhoneAuthHelper失败"+s);
                loadingDialog.dismissDialog(AliYunAuthLoginActivity.this);
                authHelper.hideLoginLoading();
                authHelper.quitLoginPage();
                // Detached before parsing so this failure is handled only once.
                authHelper.setAuthListener(null);

                try{
                    AliYunResultBean aliYunResultBean = GsonHolder.getGson().fromJson(s,AliYunResultBean.class);
                    if(TextUtils.equals(aliYunResultBean.code,"700000")){
                        LoginStatistics.reportAuthResult("0");
                        // Code 700000 closes the flow entirely without opening SignActivity.
                        AliYunAuthLoginActivity.this.finish();
                        return;
                    }else if(TextUtils.equals(aliYunResultBean.code,"700001")){
                        LoginStatistics.reportAuthResult("2");
                    }else{
                        if(autoSwitched){
                            ToastUtil.show(getApplicationContext(),isRegister ? registerTipMessage : loginTipMessage);
                        }
                    }
                    Logger.debug("AliYunPhoneAuthHelper","onTokenFailed: " + aliYunResultBean.code + " " + aliYunResultBean.token + " " + aliYunResultBean.msg + " "+ s,new Exception());

                    jumpToSign();
                }catch (Exception e){
                    jumpToSign();
                }
            }
        };

        // The listener must be set before getLoginToken so that no callback is missed.
        authHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), null);
        authHelper.getReporter().setLoggerEnable(true); //日志
        authHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO"); //info为云账号秘钥
        authHelper.setAuthListener(mTokenResultListener);

        authHelper.checkEnvAvailable(2);

        // Applies the login or register page styling, so isRegister must already be read.
        new AuthPageConfigurator(this,isRegister,authHelper);

        //启动授权页
        authHelper.getLoginToken(this, 5000);
    }


    private void readIntentExtras() {
        // Without extras, reqCode stays -1 and isRegister stays false.
        if (getIntent() == null) {
            return;
        }

        if(getIntent().hasExtra("reqCode")){
            reqCode = getIntent().getIntExtra("reqCode",-1);
        }

        if(getIntent().hasExtra("isRegister")){
            isRegister = getIntent().getBooleanExtra("isRegister",false);
        }
    }

    private AliYunAuthLoginPresenter loginController;

    private int reqCode = -1;

    private boolean autoSwitched = false;

    private boolean goToSignPending = false;

    private boolean isRegister;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login_activity_ali_yun_auth_login);

        // Created before startOneKeyLogin because the token callback hands the token to it.
        loginController = new AliYunAuthLoginPresenter(this);

        // Must run before startOneKeyLogin, which reads isRegister.
        readIntentExtras();

        startOneKeyLogin();

        LoginStatistics.reportPageOpen();
    }


    @Override
    public void onDestroy() {
        //未登录但退出了登录页,发送事件
        if(!LoginChecker.isLoggedIn()){
            EventBus.getDefault().post(new LogoutEvent());
        }
        super.onDestroy();

        if (loginController != null) {
            loginController.detachView();
        }
    }

    @Override
    public void onLoginFiled(String error) {
        // Presenter results can arrive after the page closed, when the SDK page no longer needs
        // closing.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        authHelper.hideLoginLoading();
        authHelper.quitLoginPage();

        ToastUtil.show(getApplicationContext(),error);

        jumpToSign();
    }

    @Override
    public void onLoginSuccess(LoginModule loginModule) {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        LoginStatistics.reportLoginSuccess(loginModule);

        // reqCode is forwarded so the caller of openActivity can receive the result.
        LoginHelper.onLoginSuccess(this, loginModule, "", "",
                reqCode, 2);

        authHelper.hideLoginLoading();
        authHelper.quitLoginPage();

        finish();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reached when returning from SignActivity; RESULT_OK is set only if an access token now
        // exists, otherwise the caller gets the default result.
        if(goToSignPending){
            //结束这个页面
            if (!TextUtils.isEmpty(UserData.getInstance(this).getAccessToken())) {
                setResult(Activity.RESULT_OK);
            }
            finish();
        }

    }
}

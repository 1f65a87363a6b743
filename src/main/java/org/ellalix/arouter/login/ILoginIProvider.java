package org.ellalix.arouter.login;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ILoginIProvider extends IProvider {
    /**
     * Key used by the AliYun auth SDK.
     */
    String getAliYunAuthSdkKey();

    void appTipsLogin(boolean loginOut);

    void loginStartAutoLoginErrorService(Context context);

    /**
     * 注册
     *
     * @param context
     */
    void register(Context context, Integer from);

    String getUserToken(Context context);

    String getUid(Context context);

    Class getChangePhoneActivityClass();

    /**
     * 前往登陆
     *
     * @param context
     * @param tag
     * @param userToken
     * @param from
     */
    void loginGoLogin(Context context, String tag, String userToken, Integer from);

    /**
     * 账号登陆
     *
     * @param context
     * @param tag
     * @param userToken
     * @param from
     */
    void onlyAccountLogin(Context context, String tag, String userToken, Integer from);

    /**
     * 前往验证
     *
     * @param context
     * @param tag
     */
    void loginGoVerify(Context context, String tag);

    /**
     * 前往变更手机号
     *
     * @param context
     */
    void changePhone(Context context);

    /**
     * 登陆页面
     */
    Class getLoginActivityClass();

    Class getLoginTransitionActivityClass();

    void showCaptchaDialog(Context context, String userToken, int from);

    //主动登出
    void loginLoginOut(Context context, String tag, int from, Object userInfo);

    //登出
    void loginLogoutClearData(Context context, String from);

    void loginClearDataGoLogin(Context context, String userToken, String tag, Integer from);

    void goLogin(Activity activity, int requestCode);

    void loginDownloadAliYunKey(String aliYunKey);

    /**
     * 获取社区用户信息
     */
    void getCommunityUserInfo();
}

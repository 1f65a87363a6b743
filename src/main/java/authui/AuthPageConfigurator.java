/*
 * Styles the one-tap phone number login page of a PhoneNumberAuthHelper as soon as the
 * configurator is built. configureAuthPage first sets page-level flags on the helper and clears
 * its custom XML and view registrations. It then measures the screen height in dp, derives every
 * vertical offset from it, and hands one AuthUIConfig to the helper. isRegister switches the
 * button and switch-account texts between register and login wording. The two path getters pick
 * day or night drawable names, and since that choice is made only when configureAuthPage runs, a
 * later theme change needs another call.
 */
package authui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import app.util.ToastUtils;
import app.util.ScreenUtil;
import app.util.NumberFormatter;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import app.urls.WebPageUrls;

import chart2.ColorUtils2;

import com.android.sdk.util.Logger;

import res.R;

/**
 * 一键登录
 */
public class AuthPageConfigurator {
    /**
     * Fixed at construction; true selects the register wording for the login button and the
     * switch-account link.
     */
    public final boolean isRegister;

    public final PhoneNumberAuthHelper authHelper;
    /**
     * Application context used for dp conversion, colors and night-mode checks, while activity is
     * kept only for reading the default display.
     */
    public final Context context;
    public final Activity activity;

    public AuthPageConfigurator(Activity activity, boolean isRegister, PhoneNumberAuthHelper authHelper) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.isRegister = isRegister;
        this.authHelper = authHelper;
        // Configuration runs inside the constructor, so the helper is already styled when the
        // caller gets this object back.
        this.configureAuthPage();
    }

    public final void configureAuthPage() {
        // These page-level flags and the cleanup below go on the shared helper itself rather than
        // into the AuthUIConfig.
        this.authHelper.expandAuthPageCheckedScope(true);
        this.authHelper.keepAuthPageLandscapeFullSreen(true);
        this.authHelper.setAuthPageUseDayLight(false);
        // Drops custom XML layout registrations left on the helper, so a reused helper does not
        // carry them into this page.
        this.authHelper.removeAuthRegisterXmlConfig();
        //移除授权页自定义view
        this.authHelper.removeAuthRegisterViewConfig();
        // The click listener only logs the event code and payload; it changes no page state.
        this.authHelper.setUIClickListener((code, context, obj) -> {
            Logger.log("AliYunPhoneAuthHelper", "====" + code + "==" + obj);
        });

        // Despite its name this holds the screen height converted to dp by ToastUtils.pxToDp, and
        // it serves below as the full-screen height that the offsets are derived from.
        int screenWidth = ToastUtils.pxToDp(this.context, ScreenUtil.getScreenHeight(this.context));

        if (screenWidth == 0) {//取不到时改用屏幕显示高度
            // getDefaultDisplay().getHeight() is in pixels and goes through the same pxToDp
            // conversion, so both branches yield dp.
            screenWidth = ToastUtils.pxToDp(this.context, activity.getWindowManager().getDefaultDisplay().getHeight());
        }

        //整个全面屏高度
        int screenHeight = screenWidth;

        //计算出授权页偏移
        int logoImageViewWidth = 75;
        int logoImageViewHeight = 75;
        // The logo area height is the product from NumberFormatter.multiply of the height and
        // 0.42, truncated by the int cast; if an 800dp screen gives 336, logoOffsetY is (336 - 75)
        // / 2 = 130 by integer division.
        int authPageViewHeight = (int) NumberFormatter.multiply(screenHeight, 0.42);
        int logoOffsetY = (authPageViewHeight - logoImageViewHeight) / 2;//logo图片中心在授权页中心

        // A 44dp button at numberOffY + 158 ends 202dp below numberOffY, leaving 12dp before the
        // privacy row at numberOffY + 214.
        int logBtnHeight = 44;
        int numberSize = 28;

        // Everything under the logo is placed from its bottom edge: continuing the example,
        // numberOffY = 205, so the number field sits at 257, the slogan at 301, the login button
        // at 363 and the privacy row at 419, and changing the logo size or area height shifts them
        // all together.
        int numberOffY = logoOffsetY + logoImageViewHeight;

        int logBtnOffsetY = numberOffY + 158;
        int privacyOffsetY = numberOffY + 214;
        int privacyOffsetTextSize = 14;
        // Fixed sizes for the privacy alert; unlike the page offsets they do not depend on the
        // measured height.
        int alertWidth = 280;
        int alertHeight = 196;
        int alertBtnWidth = 186;
        int alertBtnHeigth = 36;
        int screenOritation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        //弹窗内容对齐方式。
        int alertGravityLeft = Gravity.CENTER;
        // Passed as the protocol gravity of the privacy row, separate from the alert alignment
        // above.
        int alignLeftWidth = 8388611;
        int alertBtnTextSize = 14;
        int alertTextSize = 18;
        // Opacity handed to setPrivacyAlertMaskAlpha for the dim layer behind the privacy alert.
        float alertMaskViewAlpha = 0.75f;


        // All colors are resolved through ColorUtils2 with the application context at this moment;
        // the privacy checkbox starts unchecked and the login-button toast is hidden, the two
        // privacy links take their URLs from WebPageUrls, and the privacy color pair gives the
        // light text color first and the main color second.
        this.authHelper
                .setAuthUIConfig(
                        new AuthUIConfig.Builder()
                                //页面状态栏颜色
                                .setStatusBarColor(ColorUtils2.getColor(this.context, R.color.sk_bg_color))
                                //导航栏标题文字
                                .setNavText("")
                                //导航栏颜色
                                .setNavColor(ColorUtils2.getColor(this.context, R.color.sk_bg_color))
                                //导航栏标题文字颜色
                                .setNavTextColor(ColorUtils2.getColor(this.context, R.color.sk_main_text))
                                //导航栏标题字体大小
                                .setNavTextSizeDp(16)
                                //是否隐藏品牌标语
                                .setSloganHidden(false)
                                //品牌标语文字大小
                                .setSloganTextSizeDp(13)
                                //品牌标语控件Y偏移量
                                .setSloganOffsetY(numberOffY + 96)
                                //品牌标语文字颜色
                                .setSloganTextColor(ColorUtils2.getColor(this.context, R.color.sk_light_text))
                                //页面导航栏返回按钮
                                .setNavReturnImgPath(this.getNavReturnImgPath())
                                .setNavReturnImgHeight(44)
                                .setNavReturnImgWidth(16)
                                //页面logo图片
                                .setLogoImgPath("ic_icon")
                                //logo图片宽度
                                .setLogoWidth(logoImageViewWidth)
                                //logo图片高度
                                .setLogoHeight(logoImageViewHeight)
                                //logo控件Y偏移量
                                .setLogoOffsetY(logoOffsetY)
                                //本机号码栏文字大小
                                .setNumberSizeDp(numberSize)
                                //本机号码字体颜色
                                .setNumberColor(ColorUtils2.getColor(this.context, R.color.sk_main_text))
                                //本机号码控件Y偏移量
                                .setNumFieldOffsetY(numberOffY + 52)
                                //登录按钮高度
                                .setLogBtnHeight(logBtnHeight)
                                //登录按钮控件Y偏移量
                                .setLogBtnOffsetY(logBtnOffsetY)
                                //登录按钮文字
                                .setLogBtnText(this.isRegister ? "本机号码一键注册"
                                        : "本机号码一键登录")
                                //登录按钮字体大小
                                .setLogBtnTextSizeDp(16)
                                //登录按钮背景
                                .setLogBtnBackgroundPath("public_corner_button_bg_yellow")
                                //登录按钮左右边距
                                .setLogBtnMarginLeftAndRight(30)
                                //切换账号字体
                                .setSwitchAccText(this.isRegister ? "使用其他手机号注册" : "其他登录方式")
                                //切换账号字体大小
                                .setSwitchAccTextSizeDp(14)
                                //切换账号字体颜色
                                .setSwitchAccTextColor(ColorUtils2.getColor(this.context, R.color.main_color))
                                //切换账号控件底部Y偏移量
                                .setSwitchOffsetY_B(16)
                                //协议是否选中
                                .setPrivacyState(false)
                                //是否隐藏checkBox
                                .setCheckboxHidden(false)
                                //协议checkBox选中状态Img路径
                                .setCheckedImgPath("ic_tick_aliyun_login")
                                //协议checkBox未选中状态Img路径
                                .setUncheckedImgPath("ic_untick_aliyun_login")
                                .setCheckBoxHeight(17)//选择框尺寸的高度
                                .setCheckBoxWidth(13)//选择框尺寸的宽度
                                .setLogBtnToastHidden(true)//是否隐藏toast提示
                                //隐私协议文字大小
                                .setPrivacyTextSize(privacyOffsetTextSize)
                                //自定义协议一
                                .setAppPrivacyOne("用户使用协议", WebPageUrls.privacyAgreementUrl)
                                //自定义协议二
                                .setAppPrivacyTwo("用户隐私协议", WebPageUrls.userAgreementUrl)
                                //协议栏对齐方式
                                .setProtocolGravity(alignLeftWidth)
                                //协议栏距屏幕左右边距
                                .setPrivacyMargin(28)
                                //协议文字颜色
                                .setAppPrivacyColor(ColorUtils2.getColor(this.context, R.color.sk_light_text),
                                        ColorUtils2.getColor(this.context, R.color.main_color))
                                //隐私协议栏Y偏移量
                                .setPrivacyOffsetY(privacyOffsetY)
                                //页面背景图片
                                .setPageBackgroundPath(this.getPageBackgroundPath())
                                //页面屏幕方向
                                .setScreenOrientation(screenOritation)
                                //隐私弹窗协议：是否自动登录
                                .setPrivacyAlertIsNeedAutoLogin(true)
                                //隐私弹窗协议：是否显示弹窗
                                .setPrivacyAlertIsNeedShow(true)
                                //隐私弹窗协议：圆角8，8，8，8
                                .setPrivacyAlertCornerRadiusArray(new int[]{8, 8, 8, 8})
                                //隐私弹窗协议：弹窗背景色
                                .setPrivacyAlertBackgroundColor(ColorUtils2.getColor(this.context, R.color.sk_card_color))
                                //隐私弹窗协议：提示标题新文字大小
                                .setPrivacyAlertTitleTextSize(alertTextSize)
                                //隐私弹窗协议：提示标题新文字颜色
                                .setPrivacyAlertTitleColor(ColorUtils2.getColor(this.context, R.color.sk_main_text))
                                //隐私弹窗协议：提示标题新背景色
                                .setPrivacyAlertTitleBackgroundColor(ColorUtils2.getColor(this.context, R.color.sk_card_color))
                                //隐私弹窗协议：弹窗宽度
                                .setPrivacyAlertWidth(alertWidth)
                                //隐私弹窗协议：弹窗高度
                                .setPrivacyAlertHeight(alertHeight)
                                //隐私弹窗协议：按钮宽度
                                .setPrivacyAlertBtnWidth(alertBtnWidth)
                                //隐私弹窗协议：按钮高度
                                .setPrivacyAlertBtnHeigth(alertBtnHeigth)
                                //隐私弹窗协议：按钮背景图片
                                .setPrivacyAlertBtnBackgroundImgDrawable(ContextCompat.getDrawable(context,
                                        R.drawable.login_aliyun_risk_button_bg))
                                //隐私弹窗协议：按钮字体颜色
                                .setPrivacyAlertBtnTextColor(ColorUtils2.getColor(this.context,
                                        R.color.public_white))
                                //隐私弹窗协议：按钮字体大小
                                .setPrivacyAlertBtnTextSize(alertBtnTextSize)
                                //隐私弹窗协议：蒙层透明度
                                .setPrivacyAlertMaskAlpha(alertMaskViewAlpha)
                                //内容和边框的距离
                                .setPrivacyAlertContentHorizontalMargin(16)
                                //隐私弹窗协议：弹窗的文本内容背景色
                                .setPrivacyAlertContentBackgroundColor(ColorUtils2.getColor(this.context, R.color.sk_card_color))
                                //隐私弹窗协议：弹窗内容文本对齐方式
                                .setPrivacyAlertAlignment(alertGravityLeft)
                                //隐私弹窗协议：是否显示关闭按钮
                                .setPrivacyAlertCloseBtnShow(false)
                                //隐私弹窗协议：是否显示蒙层
                                .setPrivacyAlertMaskIsNeedShow(true)
                                //隐私弹窗协议：点击蒙层是否关闭弹窗，true：点击后关闭隐私弹窗，false：点击后不关闭隐私弹窗
                                .setTapPrivacyAlertMaskCloseAlert(true)
                                .create()
                );
    }

    /**
     * Returns a drawable name, not a resource id: the night background when ColorUtils2 reports
     * night mode, otherwise the day variant.
     */
    public final String getPageBackgroundPath() {
        return ColorUtils2.isNightMode(this.context)
                ? "public_login_page_bg" : "public_login_page_day_bg";
    }

    /**
     * Picks the back-arrow drawable name by the same night-mode check as the page background, so
     * the two stay in step.
     */
    public final String getNavReturnImgPath() {
        return ColorUtils2.isNightMode(this.context)
                ? "aliyun_titlebar_back" : "aliyun_titlebar_back_day";
    }
}

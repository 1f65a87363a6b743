/*
 * Checks whether the client app behind a share platform is installed, and shows a toast when it is
 * not. isAppInstalled returns a result that gates the Sharer web-share methods. warnIfNotInstalled
 * only warns, and the share error callback uses it when an activity is available.
 */
package app.resources2;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import app.check.ApkUtils;
import app.util.ToastUtils;

public class ShareAppChecker {

    /**
     * Returns false only when the client for QQ, WEIXIN, WEIXIN_CIRCLE, DINGTALK or WXWORK is
     * missing. Any other platform, including null, returns true without a check.
     */
    public static boolean isAppInstalled(SHARE_MEDIA plat, Context c) {
        if (plat == SHARE_MEDIA.QQ) {
            if (!ApkUtils.isQqInstalled(c)) {
                ToastUtils.show(c, "请安装QQ客户端");
                return false;
            }
        } else if (plat == SHARE_MEDIA.WEIXIN || plat == SHARE_MEDIA.WEIXIN_CIRCLE) {
            if (!ApkUtils.isWeChatInstalled(c)) {
                ToastUtils.show(c, "请安装微信客户端");
                return false;
            }
        } else if (plat == SHARE_MEDIA.DINGTALK) {
            if (!ApkUtils.isRimetInstalled(c)) {
                ToastUtils.show(c, "请安装钉钉客户端");
                return false;
            }
        }else if (plat == SHARE_MEDIA.WXWORK) {
            if (!ApkUtils.isWeWorkInstalled(c)) {
                ToastUtils.show(c, "请安装企业微信客户端");
                return false;
            }
        }
        return true;
    }

    /**
     * 分享的平台未安装给出警告
     */
    public static void warnIfNotInstalled(Context context, SHARE_MEDIA platform) {
        // The switch on the enum dereferences platform, so it must be non-null. Unlike
        // isAppInstalled, this also covers QZONE, skips WXWORK, and checks by package name through
        // the application context.
        switch (platform) {
            case QZONE:
            case QQ:
                if (!ApkUtils.isPackageInstalled(context.getApplicationContext(), "com.tencent.mobileqq"))
                    ToastUtils.show(context, "系统检测到QQ尚未安装，请安装最新的QQ");
                break;
            case WEIXIN:
            case WEIXIN_CIRCLE:
                if (!ApkUtils.isPackageInstalled(context.getApplicationContext(), "com.tencent.mm"))
                    ToastUtils.show(context, "系统检测到微信尚未安装，请安装最新的微信");
                break;
            case DINGTALK:
                if (!ApkUtils.isPackageInstalled(context.getApplicationContext(), "com.alibaba.android.rimet")) {
                    ToastUtils.show(context.getApplicationContext(), "请安装钉钉客户端");
                }
                break;
        }
    }
}

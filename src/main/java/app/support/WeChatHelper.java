/*
 * Shows a confirm dialog before sending the user to WeChat customer service or to a URL. Each of
 * the three dialog methods returns on a null Activity and shows a Toast through the application
 * object when ApkUtils reports that WeChat is not installed. Otherwise it shows a two-button
 * dialog from DialogFactory: confirm dismisses the dialog and then launches, while cancel only
 * dismisses. The three methods differ only in the launch step: WeChatLauncher with a URL,
 * WeChatLauncher's default target, or openUrl with a plain view Intent.
 */
package app.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.check.ApkUtils;
import app.resources15.DialogFactory;
import app.share3.WeChatLauncher;

/**
 * 微信联系帮助类
 * <p>
 * 封装了联系微信客服、打开URL等微信相关操作。
 */
public class WeChatHelper {

    /**
     * 联系微信客服（弹窗确认后按指定 URL 打开）
     *
     * @param activity 上下文 Activity
     * @param url      客服链接
     */
    public static void showAddFriendDialog(final Activity activity, final String url) {
        // A null Activity returns silently, since no Toast can be shown without a context.
        if (activity == null) {
            return;
        }
        if (!ApkUtils.isWeChatInstalled(activity)) {
            // The Toast uses the application context, so it can outlive the Activity.
            Toast.makeText(activity.getApplication(), "您的手机尚未安装微信客户端，请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        DialogFactory.newInstance(activity).showDualButtonDialog(
                "提示",
                "即将联系示例财经微信客服",
                "前往微信",
                "取消",
                new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View v, AlertDialog dialog) {
                        // The dialog is dismissed before launching, so it is not left open when
                        // the user returns.
                        dialog.dismiss();
                        WeChatLauncher.openCustomerServiceWithUrl(activity, url);
                    }
                },
                new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View v, AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 打开指定 URL（通用）
     *
     * @param activity 用于启动 Intent 的 Activity
     * @param url      要打开的url字符串
     */
    public static void openUrl(Activity activity, String url) {
        Uri uri = Uri.parse(url);
        // ACTION_VIEW lets the system pick an app that handles the URI, and FLAG_ACTIVITY_NEW_TASK
        // starts it in a separate task.
        Intent it = new Intent(android.content.Intent.ACTION_VIEW, uri);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(it);
    }

    /**
     * 联系微信客服（默认方式，弹窗确认）
     *
     * @param activity 上下文 Activity
     */
    public static void showServiceDialog(final Activity activity) {
        // Same checks as showAddFriendDialog; only the confirm action differs.
        if (activity == null) {
            return;
        }
        if (!ApkUtils.isWeChatInstalled(activity)) {
            Toast.makeText(activity.getApplication(), "您的手机尚未安装微信客户端，请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        DialogFactory.newInstance(activity).showDualButtonDialog(
                "提示",
                "即将联系示例财经微信客服",
                "前往微信",
                "取消",
                new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View v, AlertDialog dialog) {
                        dialog.dismiss();
                        // No URL is passed here, so WeChatLauncher decides the target.
                        WeChatLauncher.openCustomerServiceDefault(activity);
                    }
                },
                new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View v, AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 联系微信客服（指定 URL，显示弹窗确认）
     *
     * @param activity 上下文 Activity
     * @param url      要打开的 URL 地址
     */
    public static void showContactDialog(final Activity activity, final String url) {
        if (activity == null) {
            return;
        }
        if (!ApkUtils.isWeChatInstalled(activity)) {
            Toast.makeText(activity.getApplication(), "您的手机尚未安装微信客户端，请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // Unlike the other two methods, confirming here skips WeChatLauncher and opens the URL
        // through openUrl, so any app registered for that URL may handle it.
        DialogFactory.newInstance(activity).showDualButtonDialog(
                "提示",
                "即将联系微信客服",
                "前往微信",
                "取消",
                new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View v, AlertDialog dialog) {
                        dialog.dismiss();
                        WeChatHelper.openUrl(activity, url);
                    }
                },
                new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View v, AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }
}

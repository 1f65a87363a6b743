/*
 * Shows a three-button dialog to users without QQ. One button starts a notified download of the QQ
 * installer, one opens the dialer with the support number filled in, and the third cancels. Any
 * exception from the download or from the dial launch is caught and printed.
 */
package app.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.check.DownloadManager;
import app.resources15.DialogFactory;

/**
 * 腾讯在线咨询。
 */
public class QqConsultHelper {

    /**
     * @param activity    当前页面
     * @param phoneNumber 客服电话
     */
    public static void showQqConsultDialog(final Activity activity, final String phoneNumber) {
        DialogFactory.newInstance(activity).createThreeButtonDialog("安装QQ", "您尚未安装QQ，无法在线咨询。您可下载QQ或者直接拨打客服电话联系", "下载QQ", "电话联系", "取消",
                new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View v, AlertDialog dialog) {
                        // dismiss sits inside the try after the download call, so the dialog stays
                        // open if that call throws.
                        try {
                            DownloadManager.getInstance(activity.getApplicationContext()).downloadNotify("https://static.downloads.example/client/qq.apk", "qq.apk");
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new DialogFactory.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View v, AlertDialog dialog) {
                        // ACTION_DIAL opens the dialer with the number filled in without placing
                        // the call; the dialog closes even if the launch fails.
                        try {
                            Uri uri = Uri.parse("tel:" + phoneNumber);
                            Intent it = new Intent(Intent.ACTION_DIAL, uri);
                            activity.startActivity(it);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                }, null);
    }
}

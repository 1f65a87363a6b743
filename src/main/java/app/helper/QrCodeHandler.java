package app.helper;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import nj.AccountOpener;
import app.util.ActivityHolder;
import app.util.AppContext;
import app.util.ToastUtils;

import com.android.sdk.util.Logger;

/**
 * 二维码扫描处理
 */
public class QrCodeHandler {

    /**
     * Any input other than an http(s) URL or a web-login code, including a missing result or a
     * thrown exception, ends in the same error toast.
     */
    public static void handleScanResult(Intent data, ScanCallback callback) {
        try {
            String qrStr = data.getStringExtra("result");
            Logger.debug("TestQrCode", "==QRStr: " + qrStr);
            if (!TextUtils.isEmpty(qrStr)) {
                // The "http" check already covers "https"; both go to the in-app web page.
                if (qrStr.startsWith("http") || qrStr.startsWith("https")) {
                    openWebUrl(qrStr);
                } else if (qrStr.startsWith("Web_login")) {
                    callback.onWebLoginScanned(qrStr);
                } else {
                    ToastUtils.showToast(AppContext.getAppContext(), "检测到二维码异常");
                }
            } else {
                ToastUtils.showToast(AppContext.getAppContext(), "检测到二维码异常");
            }
        } catch (Exception e) {
            ToastUtils.showToast(AppContext.getAppContext(), "检测到二维码异常");
        }
    }

    /**
     * Does nothing when no activity is current or the string is empty; one trailing slash is
     * stripped before launching.
     */
    public static void openWebUrl(String qrStr) {
        Activity activity = ActivityHolder.getCurrentActivity();
        StringBuilder stringBuilder = new StringBuilder();

        if (activity != null && !TextUtils.isEmpty(qrStr)) {
            if (qrStr.endsWith("/")) {
                qrStr = qrStr.substring(0, qrStr.length() - 1);
            }
            stringBuilder.append(qrStr);

            AccountOpener.launch(activity, stringBuilder.toString(), "网页");
        }
    }

    public interface ScanCallback {
        void onWebLoginScanned(String qrStr);
    }
}

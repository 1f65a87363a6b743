/*
 * Backs a page that shows the app version and links to a WeChat official account. The constructor
 * builds the version label and registers the WeChat API handle that onClick later uses, and
 * onClick routes taps by view id. One view opens the account profile when WeChat is installed, or
 * else offers a dialog that downloads an installer. Another view opens a fragment by class name,
 * but only in debug builds.
 */
package com.alnobex.daldario.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.android.sdk.download.DownloadManager;
import com.android.sdk.util.Config;
import com.kelin.mvvmlight.base.FragmentViewModel;
import com.alnobex.daldario.about.BR;
import com.alnobex.daldario.about.R;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.tencent.mm.sdk.modelbiz.JumpToBizProfile;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WeChatFollowViewModel extends FragmentViewModel {

    public String versionLabel;
    private IWXAPI wxApi;

    /**
     * The label is "V_" + versionName + "(for " + channel + ")", so versionName "2.3.1" and
     * channel "abc" give "V_2.3.1(for abc)"; if the package lookup fails, it stays null.
     */
    public WeChatFollowViewModel(Context context) {
        super(context);
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionLabel = "V_" + packInfo.versionName + "(for " + AppConfig.appChannel + ")";
            notifyPropertyChanged(BR.versionLabel);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The handle is created and registered once here and reused by every click.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    private AlertDialog alertDialog;

    /**
     * Taps on any other view id do nothing.
     */
    public void onClick(android.view.View v) {
        if (v.getId() == R.id.textView6) {
            if (wxApi.isWXAppInstalled()) {
                JumpToBizProfile.Req req = new JumpToBizProfile.Req();
                req.toUserName = "YOUR_OFFICIAL_ACCOUNT_ID"; // 公众号原始ID
                req.profileType = 0;
                req.extMsg = "extMsg";
                wxApi.sendReq(req);
            } else {
                // The dialog is kept in a field so the install button's listener can dismiss it;
                // the listener reads the field when clicked, after it has been assigned. Download
                // failures are caught and printed, and the dialog then stays open.
                alertDialog = DialogHelper.create(getActivity())
                        .showCustomConfirmDialog("安装微信", "系统检测到微信尚未安装，请安装最新的微信",
                                "立即安装", "不了", new DialogHelper.OnButtonClickListener() {
                                    @Override
                                    public void onClick(View v, AlertDialog dlg) {
                                        try {
                                            DownloadManager.getInstance(context.getApplicationContext()).download("https://static3.oilapp.example/client/weixin.apk", "weixin.apk");
                                            alertDialog.dismiss();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, null);
            }
        } else if (v.getId() == R.id.imageView1) {
            // Opens the fragment by its class-name string, only when Config.debug is true.
            if (Config.debug) {
                PublicUtils.startFragmentActivity(getActivity(), "com.jalvonix.dynmicenv.DynamicUrlFragment");
            }
        }

    }
}

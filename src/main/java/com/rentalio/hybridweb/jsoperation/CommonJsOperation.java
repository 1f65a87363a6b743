/*
 * Exposes native actions to JavaScript running in a WebView; each @JavascriptInterface method is
 * called by the page and forwards to the Activity, to a provider found through ARouter, to an
 * event bus or to a helper. The activity and webView are fixed at construction, while the optional
 * listeners for title, navigation bar, goView and touch interception are assigned later by the
 * host and null-checked before use. Bridge calls arrive on a background thread, so several methods
 * move their work onto the UI thread with runOnUiThread. Results go back to the page either as
 * return values or by loading a javascript: URL that calls a function name the page passed in.
 */
package com.rentalio.hybridweb.jsoperation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import analytics.MobEventReporter;

import appevent.LogOffEvent;
import appevent.PaySuccessEvent;

import bus.EventPoster;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMResponse;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.WebViewDataPreference;
import com.alnobex.daldario.middleware.modules.UpdateModuleInfo;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.fenvolin.downfile.DownloadManager;
import com.landalix.mapjumpservicerouter.IMapProvider;
import com.zalvebex.oildialog.AlertDialogFactory;
import com.daldario.minerouter.IOilMineProvider;
import com.syrotro.ninegridviewrouter.INineGridProvider;
import com.rentalio.hybridweb.model.LocationModel;
import com.rentalio.hybridweb.model.WebMoreModel;
import com.rentalio.hybridweb.model.WebMoreModelInfo;
import com.rentalio.hybridweb.popupwindow.H5BottomDialogFragment;
import com.rentalio.hybridweb.util.LocationUtil;

import common.AppUtils;
import common.DownloadInfo;

import config.TokenHolder;

import de.greenrobot.event.EventBus;

import face.FaceVerifyHelper;

import com.android.sdk.util.Logger;

import helper.H5DialogHelper;
import helper.ImageSaver;
import helper.UrlFallbackHelper;
import helper.WebMoreModelFactory;

import io.CustomerConsultHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import login.LoginRouter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.veltarel.account.UserData;

import page.PageStack;

import push.JPushTagHelper;

import resource.Strings;

import service.CustomerServiceJumper;

import storage.FilePathUtil;

import app.net2.AppContextHolder;
import utils.ClipboardUtil;
import app.util.GsonHolder;
import utils.NotificationUtil;
import com.android.sdk.util.NumberUtils;
import utils.StatusBarUtils;
import com.android.sdk.util.ToastUtil;

import app.model.CollectionStatusEvent;
import webevent.PhoneInputDialogEvent;

/**
 * 通用js交互
 * webview页面js主动调用
 */

public class CommonJsOperation {

    /**
     * Target for the javascript: callbacks and for back navigation; set once by either
     * constructor.
     */
    public final WebView webView;
    public final Activity activity;

    /**
     * Receives the title model parsed in KD_JSBridge and the hide-line request; only the
     * three-argument constructor sets it, so with the two-argument one these calls do nothing
     * until the field is assigned.
     */
    public OnChangeTitle onChangeTitleListener;
    public NaviChangeListener naviChangeListener;  //隐藏或者显示自定义导航栏监听

    /**
     * Notified before each goView jump; goViewCallback does not notify it.
     */
    public GoViewListener goViewListener;            //每次调用goView监听器

    /**
     * Name under which downloadApk saves the package fetched from qqApkUrl when goQQ finds
     * qqPackageName missing.
     */
    public final String apkFileName = "mobileqq.apk";

    public final String qqPackageName = "com.tencent.mobileqq";
    public final String qqApkUrl = "https://downloads.example/client/qq.apk";

    public CommonJsOperation(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public CommonJsOperation(Activity activity, OnChangeTitle onChangeTitle,
                             WebView webView) {
        this.onChangeTitleListener = onChangeTitle;
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * 隐藏和显示自定义导航栏监听
     */
    public interface NaviChangeListener {
        void onHideNaviListener();

        void onShowNaviListener();
    }

    /**
     * 动态设置H5头部标题
     */
    public interface OnChangeTitle {
        void onChangeTitle(WebMoreModelInfo info);

        void onHideTitleBottomLine();
    }

    public interface GoViewListener {
        void goView();
    }

    /**
     * 收藏成功状态返回
     */
    @JavascriptInterface
    public void checkCollectionStatus(final String status, final String quote_id) {
        // Posts the event from the UI thread rather than the bridge thread; the static helper
        // below lets other code post the same event without an instance.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> postCollectionEvent(status, quote_id));
    }

    public static void postCollectionEvent(String status, String quote_id) {
        EventPoster.getInstance().post(new CollectionStatusEvent(status, quote_id));
    }

    /**
     * 跳转到普通浏览器打开Url链接
     */
    @JavascriptInterface
    public void openURLByMobileBrowser(String url) {
        // Only ActivityNotFoundException is caught here, so a URL with no handling app is logged
        // and otherwise ignored.
        try {
            Uri uri = Uri.parse(url);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(it);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到应用市场
     */
    public final void openMarketPage() {
        // Not exposed to the page; it is reached from the forced-update dialog and returns early
        // once the activity is closing, because starting an activity from it would no longer make
        // sense.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            // The store URI is built from this app's own package name, so the store opens on this
            // app's page; with no store app installed a toast is shown instead.
            String str = "market://details?id=" + AppContextHolder.get().getPackageName();
            Uri uri = Uri.parse(str);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(it);
        } catch (ActivityNotFoundException anfe) {
            ToastUtil.show(activity.getApplicationContext(), "跳转失败，请联系客服咨询");
        }
    }

    /**
     * 获取用户手机号码
     */
    @JavascriptInterface
    public String getUserPhone() {
        // Returns the phone value exactly as stored in the user data.
        UserData userData = UserData.getInstance(AppContextHolder.get());
        String phone = userData.getPhone();
        return phone;
    }

    /**
     * 刷新用户信息状态
     */
    @JavascriptInterface
    public void refreshUserInfo() {
        // ARouter returns the implementation registered for IOilMineProvider, which refreshes the
        // user info for this activity.
        IOilMineProvider provider = ARouter.getInstance().navigation(IOilMineProvider.class);
        provider.refreshUserInfo(activity);
    }

    /**
     * 跳转登录或注册页面
     */
    @JavascriptInterface
    public void goLogin() {
        if (activity == null) {
            return;
        }
        LoginRouter.toLogin(activity, "", "", -1);
    }

    /**
     * 显示大图
     */
    @JavascriptInterface
    public void gkd_imageClick(String imageUrl) {
        // When no nine-grid provider is registered the lookup yields null and the click does
        // nothing.
        INineGridProvider servicesInterface = ARouter.getInstance().navigation(INineGridProvider.class);
        if (servicesInterface != null) {
            servicesInterface.intentSingleImgActivity(activity, 0, 0, imageUrl, null);
        }
    }


    /**
     * 添加JPush标签
     */
    @JavascriptInterface
    public void addJPushTag(String tagName) {
        // Tag changes are delegated to JPushTagHelper with this activity as context.
        JPushTagHelper.addTag(activity, tagName);
    }

    /**
     * 删除JPush标签
     */
    @JavascriptInterface
    public void removeJPushTag(String tagName) {
        JPushTagHelper.removeTag(activity, tagName);
    }

    /**
     * 根据包名启动应用
     *
     * @param packageName 应用的包名
     * @param className   在对应的应用用的Mainfiest中找协一个Action为android.intent.action.MAIN的Activity的名字
     */
    @JavascriptInterface
    public void goApp(String packageName, String className) {
        if (activity == null) {
            return;
        }
        // For a component inside this app, only exported activities are launched; getActivityInfo
        // throws when the class is not declared, and that exception is caught below. Components of
        // other apps are started directly, and a launch failure is likewise caught and printed.
        try {
            Intent intent = new Intent();
            ComponentName cn = new ComponentName(packageName, className);
            if (cn.getPackageName().equals(activity.getPackageName())
                    && !activity.getPackageManager().getActivityInfo(cn, 0).exported) {
                return;
            }
            intent.setComponent(cn);
            intent.setAction(Intent.ACTION_MAIN);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns this so the setter can be chained after construction.
     */
    public CommonJsOperation setNaviChangeListener(NaviChangeListener naviChangeListener) {
        this.naviChangeListener = naviChangeListener;
        return this;
    }

    /**
     * 隐藏自定义导航栏
     */
    @JavascriptInterface
    public void hideNaviBar() {
        // The listener changes views, so the call is moved from the bridge thread to the UI
        // thread; a null listener makes it a no-op.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (naviChangeListener != null) {
                    naviChangeListener.onHideNaviListener();
                }

            }
        });

    }

    /**
     * 显示自定义导航栏
     */
    @JavascriptInterface
    public void showNaviBar() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (naviChangeListener != null) {
                    naviChangeListener.onShowNaviListener();
                }

            }
        });

    }

    /**
     * 隐藏H5页面上的toolbar中的黑线
     */
    @JavascriptInterface
    public void hideTitleBottomLine() {
        // Forwards directly without switching threads.
        if (onChangeTitleListener != null) {
            onChangeTitleListener.onHideTitleBottomLine();
        }
    }


    /**
     * 版本更新
     *
     * @param apkDownLoadUrl   包地址
     * @param versionName      版本名称
     * @param upDateActionFlag 是否强制更新：  1：强制更新  2 ：有更新
     */
    @JavascriptInterface
    public void updateAndroidToTheLatestVersion(final String apkDownLoadUrl, final String versionName, final String upDateActionFlag) {

        // The remote version string is read as an integer and compared with the local version
        // code. Example: versionName "120" against code 118 is newer; a flag of 1 then shows the
        // store dialog, and any other flag, 2 included, shows the direct-download dialog. An equal
        // or lower value only shows the latest-version toast.
        int current_local_version = ToastUtil.getVersionCode(AppContextHolder.get());
        int remote_version = NumberUtils.parseInt(versionName);
        int upDate_flag = NumberUtils.parseInt(upDateActionFlag);

        if (remote_version > current_local_version) {
            if (upDate_flag == 1) {
                // Buttons are update, consult, cancel; the cancel button gets a null listener.
                AlertDialogFactory.create2(activity).createThreeButtonDialog(
                        "提示",
                        "前往应用市场更新",
                        "立即更新",
                        "咨询客服",
                        "取消",
                        new AlertDialogFactory.OndialogClick() {
                            @Override
                            public void onClick(View e, AlertDialog dialog) {
                                dialog.dismiss();
                                //强制跳应用市场
                                openMarketPage();

                            }

                        }, new AlertDialogFactory.OndialogClick() {
                            @Override
                            public void onClick(View e, AlertDialog dialog) {
                                dialog.dismiss();

                                CustomerConsultHelper.consult(activity);

                            }

                        }, null);

            } else {
                // Non-forced branch: the update button downloads the package into the app's
                // download folder instead of opening the store.
                AlertDialogFactory.create2(this.activity).createThreeButtonDialog(
                        "提示",
                        "下载最新版本",
                        "立即更新",
                        "咨询客服",
                        "取消",
                        new AlertDialogFactory.OndialogClick() {
                            @Override
                            public void onClick(View e, AlertDialog dialog) {
                                dialog.dismiss();
                                // Example: versionName "120" gives the file name
                                // "daldario_v120.data", which downloadApk then saves and installs.
                                String fileName = "daldario_v" + versionName + ".data";
                                downloadApk(apkDownLoadUrl, fileName);

                            }

                        }, new AlertDialogFactory.OndialogClick() {
                            @Override
                            public void onClick(View e, AlertDialog dialog) {
                                dialog.dismiss();

                                CustomerConsultHelper.consult(activity);

                            }

                        }, null);
            }
        } else {
            ToastUtil.show(activity.getApplicationContext(), "当前已是最新版本");
        }
    }

    /**
     * The waiting toast appears only when no file of that name already exists, but the download
     * request is issued in both cases. On success the file is installed through the app's file
     * provider authority, unless the activity has closed in the meantime.
     */
    public final void downloadApk(String apkDownLoadUrl, String fileName) {
        String savePath = FilePathUtil.getDownloadPath(activity.getApplicationContext());
        boolean hasApk = AppUtils.fileExists(savePath, fileName);
        if (!hasApk) {
            ToastUtil.toast(activity.getApplicationContext(), "下载中，请稍等......");
        }
        DownloadManager.getInstance(activity.getApplicationContext())
                .download(apkDownLoadUrl, fileName, savePath, 1, new DownloadManager.DownloadListener() {
                    @Override
                    public void downloadSuccess(DownloadInfo downInfo) {
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            // Save path and file name are joined with no separator, so the save
                            // path must already end with one.
                            AppUtils.installApk(activity.getApplicationContext(), downInfo.savePath + downInfo.fileName
                                    , "com.alnobex.daldario.fileprovider");
                        }
                    }

                    @Override
                    public void downloadPuase() {

                    }
                });
    }

    /**
     * 管理聊天跳转
     */
    @JavascriptInterface
    public boolean goQQ(final String qqUrl) {
        // Returns false only when the launch failed and the client is not installed, which is the
        // case that shows the download-or-call dialog. A null activity, a successful launch, or a
        // failure with the client installed all return true.
        if (activity == null) {
            return true;
        }
        try {
            Uri uri = Uri.parse(qqUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            boolean isInstalledQQ = AppUtils.isAppInstalled(activity.getApplicationContext(), qqPackageName);
            if (!isInstalledQQ) {
                AlertDialogFactory.create2(activity).createThreeButtonDialog(
                        "提示",
                        "亲爱的用户，您尚未安装QQ，无法发起会话。您可下载QQ后咨询或电话咨询",
                        "下载QQ",
                        "电话咨询",
                        "取消",
                        new AlertDialogFactory.OndialogClick() {
                            @Override
                            public void onClick(View e, AlertDialog dialog) {
                                dialog.dismiss();
                                downloadApk(qqApkUrl, apkFileName);
                            }

                        }, new AlertDialogFactory.OndialogClick() {
                            @Override
                            public void onClick(View e, AlertDialog dialog) {
                                // The support number comes from stored splash data; if it is
                                // empty, goTel falls back to the number in the string resources.
                                UpdateModuleInfo.ModuleData.SplashData splashData = Preferences.getInstance(activity.getApplicationContext()).getSplashData();
                                String tel = splashData.kvbSupportPhone;
                                goTel(tel);
                                dialog.dismiss();
                            }

                        }, null);
                return false;

            } else {
                e.printStackTrace();
            }
            return true;
        }
        return true;
    }

    /**
     * 跳转至拨号界面
     */
    @JavascriptInterface
    public void goTel(String mobilePhoneNo) {
        if (activity == null) {
            return;
        }

        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        // An empty argument uses the resource number.
        String url;
        if (TextUtils.isEmpty(mobilePhoneNo)) {
            url = "tel:" + activity.getResources().getString(Strings.kvb_phone);
        } else {
            url = "tel:" + mobilePhoneNo;
        }

        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重要！js可以根据跳转的链接goView,调起客户app跳转，系统跳转
     * 链接规则：
     * 例如：gameClick,redirectUrl,name
     * 第一个是字段的名字
     * redirectUrl跳转的链接
     * name跳转的一些附加字段
     * <p>
     * * 注意：URL中不要出现逗号
     */
    @JavascriptInterface
    public void goView(String url) {
        // The URL follows the comma-separated rule above and is resolved by
        // PublicUtils.commonJump. The listener is told first, so the host can react before the
        // jump starts.
        Logger.log("TestGoView", "==goView: " + url);
        if (activity == null) {
            return;
        }
        if (goViewListener != null) {
            goViewListener.goView();
        }
        Intent intent = new Intent();
        PublicUtils.commonJump(activity, url, intent);
    }

    /**
     * 根据url进行跳转，跳转完成时，会回调给h5
     *
     * @param url      该url参照PublicUtils.commonJump中的使用规则
     * @param callback 直接传的是js方法的名称
     */

    @JavascriptInterface
    public void goViewCallback(final String url, final String callback) {
        if (activity == null) {
            return;
        }
        // The jump and the callback run on the UI thread because loadUrl must be called there. The
        // callback string is inserted as code, not as a quoted string: a callback of "onDone"
        // loads javascript:(function() { var callback = onDone;callback();})(), so it must name a
        // function visible to the page.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                PublicUtils.commonJump(activity, url, intent);
                if (!TextUtils.isEmpty(callback)) {
                    if (webView != null) {
                        String load = "javascript:(function() { var callback = " + callback + ";"
                                + "callback();" + "})()";
                        Logger.println("webview----->" + callback);
                        webView.loadUrl(load);
                    }
                }

            }
        });

    }

    public CommonJsOperation setGoViewListener(GoViewListener goViewListener) {
        this.goViewListener = goViewListener;
        return this;
    }

    /**
     * 判断是否安装微信
     */
    @JavascriptInterface
    public boolean isInstalledWeChat() {
        // Returns the install check from AppUtils, using this activity as context.
        return AppUtils.isWeChatInstalled(activity);
    }

    /**
     * 后退
     */
    @JavascriptInterface
    public void goBack() {
        // Both objects are needed to choose between page history and closing the screen; the
        // choice runs on the UI thread because WebView history methods must be called there.
        if (activity == null || webView == null) {
            return;
        }
        activity.runOnUiThread(() -> goBackOrFinish());

    }

    /**
     * 跳转至浏览器，启动一个url.(该url在H5上，一定要加上https://)
     *
     * @param url http://www.baidu.com
     */
    @JavascriptInterface
    public void goUrl(String url) {
        // Opens the URL with an empty fallback and without clearing saved data; the boolean result
        // is dropped.
        openUrlWithFallback(url, "", false);
    }


    /**
     * Goes back within the WebView's history while it has any; at the first page the whole
     * activity is finished.
     */
    private void goBackOrFinish() {
        Logger.log("TestCanGoBack", "==goBack==" + webView.canGoBack());
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            activity.finish();
        }
    }

    /**
     * Returns true only when an activity was started for the URL. On any failure, a missing client
     * package sends the fallback URL to UrlFallbackHelper; otherwise, if the flag is set, the
     * stored WebView data is overwritten with an empty string. Both failure paths return false.
     */
    public boolean openUrlWithFallback(String url, String fallbackUrl, boolean isTectDoubleRedpack) {
        try {
            Uri uri = Uri.parse(url);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(it);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            boolean isInstalledQQ = AppUtils.isAppInstalled(activity.getApplicationContext(), "com.tencent.mobileqq");
            if (!isInstalledQQ) {
                UrlFallbackHelper.open(activity, fallbackUrl);
            } else if (isTectDoubleRedpack) {
                // 清除数据
                WebViewDataPreference.getInstance().saveData("");
            }
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置H5页面的标题
     */
    @JavascriptInterface
    public void KD_JSBridge(String json) {
        // An empty string is ignored. Missing keys come back from optString as empty strings and
        // from optBoolean as false, so absent fields never throw.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            WebMoreModelInfo moreModelInfo = new WebMoreModelInfo();
            moreModelInfo.title = jsonObject.optString("title");
            moreModelInfo.subTitle = jsonObject.optString("subTitle");
            moreModelInfo.isRefresh = jsonObject.optBoolean("isRefresh");
            moreModelInfo.titleBgColor = jsonObject.optString("titleBgColor");
            // A specialBtn that is not a JSON object makes getJSONObject throw, and the catch
            // below then skips the listener entirely. A type the factory does not recognise leaves
            // specialBtn null.
            if (jsonObject.has("specialBtn")) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("specialBtn");
                moreModelInfo.specialBtn = WebMoreModelFactory.create(jsonObject1.optString("type"));
                if (moreModelInfo.specialBtn != null) {
                    moreModelInfo.specialBtn.type = jsonObject1.optString("type");
                    moreModelInfo.specialBtn.icon = jsonObject1.optString("icon");
                    moreModelInfo.specialBtn.text = jsonObject1.optString("text");
                    moreModelInfo.specialBtn.iconBtn = jsonObject1.optString("iconBtn");
                    moreModelInfo.specialBtn.iconBtnNight = jsonObject1.optString("iconBtnNight");
                    moreModelInfo.specialBtn.title = jsonObject1.optString("title");
                    moreModelInfo.specialBtn.url = jsonObject1.optString("url");
                    moreModelInfo.specialBtn.content = jsonObject1.optString("content");
                    moreModelInfo.specialBtn.image = jsonObject1.optString("image");
                    moreModelInfo.specialBtn.android = jsonObject1.optString("android");
                    moreModelInfo.specialBtn.isLogin = jsonObject1.optBoolean("isLogin");
                }
            }
            // Buttons whose type the factory rejects are dropped, so the list can be shorter than
            // the array. Example: three entries with one unknown type yield two buttons. Unlike
            // specialBtn, these entries do not read iconBtnNight.
            if (jsonObject.has("btn")) {
                JSONArray btnArray = jsonObject.getJSONArray("btn");
                moreModelInfo.btn = new ArrayList<WebMoreModel>();
                for (int i = 0; i < btnArray.length(); i++) {
                    JSONObject btnObject = btnArray.getJSONObject(i);
                    WebMoreModel webMoreModel = WebMoreModelFactory.create(btnObject.optString("type"));
                    if (webMoreModel != null) {
                        webMoreModel.type = btnObject.optString("type");
                        webMoreModel.icon = btnObject.optString("icon");
                        webMoreModel.text = btnObject.optString("text");
                        webMoreModel.iconBtn = btnObject.optString("iconBtn");
                        webMoreModel.title = btnObject.optString("title");
                        webMoreModel.url = btnObject.optString("url");
                        webMoreModel.content = btnObject.optString("content");
                        webMoreModel.image = btnObject.optString("image");
                        webMoreModel.android = btnObject.optString("android");
                        webMoreModel.isLogin = btnObject.optBoolean("isLogin");
                        moreModelInfo.btn.add(webMoreModel);
                    }
                }
                moreModelInfo.btn.trimToSize();
            }

            // The listener is reached only after the whole JSON parses; any parse error means no
            // title change happens.
            if (onChangeTitleListener != null) {
                onChangeTitleListener.onChangeTitle(moreModelInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上报统计事件及其属性
     */
    @JavascriptInterface
    public void doMobEventAndAttributes(String eventId, String attributeJson) {
        // Nothing is reported for an empty event id; an empty attribute string reports the bare
        // event. The HashMap instance exists only to supply its class, so Gson fills a raw Map
        // from the JSON object.
        Logger.log("TestdoMobEventAndAttributes", "==11==" + eventId + "=" + attributeJson);
        if (!TextUtils.isEmpty(eventId)) {
            if (!TextUtils.isEmpty(attributeJson)) {
                HashMap<String, String> hashMap = new HashMap<>();
                Map attributes = GsonHolder.get().fromJson(attributeJson, hashMap.getClass());
                Logger.log("TestdoMobEventAndAttributes", "==22==" + attributes);
                MobEventReporter.onEventWithAttributes(eventId, attributes);
            } else {
                MobEventReporter.onEvent(eventId);
            }
        }
    }

    @JavascriptInterface
    public void doMobEvent(String str) {
        // Empty names are ignored; others are reported and then logged.
        if (!TextUtils.isEmpty(str)) {
            MobEventReporter.onEvent(str);
            Logger.print("doMobEvent", str);
        }

    }

    /**
     * 向h5提供高度
     */
    @JavascriptInterface
    public int getStatusHeight() {
        // The bar height is measured in physical pixels and converted to density-independent units
        // before it is returned to the page.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
        //转换成device独立像素
        int statusBarHeight2 = ToastUtil.px2dp(activity, statusBarHeight);
        return statusBarHeight2;
    }

    /**
     * 向h5提供高度
     */
    @JavascriptInterface
    public int getNavBarHeight() {
        // A fixed value that does not depend on the device.
        return 44;
    }

    @JavascriptInterface
    public String getAccessToken() {
        // Returns the token held in TokenHolder at the moment of the call.
        return TokenHolder.accessToken;
    }

    @JavascriptInterface
    public String getUid() {
        UserData userData = UserData.getInstance(activity.getApplicationContext());
        return userData.getUser().uid;
    }

    @JavascriptInterface
    public int isOpenSystemNotification() {
        // The boolean is mapped to 1 or 0 for the page.
        boolean result = NotificationUtil.isNotificationEnabled(activity);
        if (result) {
            return 1;
        }
        return 0;
    }

    @JavascriptInterface
    public void openSystemSetting() {
        if (activity == null) {
            return;
        }
        NotificationUtil.openSettings(activity);
    }

    @JavascriptInterface
    public void openPopupView(final String title, final String popupLegr, final String popupIntro, final String jump_href) {
        // The bottom sheet needs a support FragmentManager, so activities other than
        // FragmentActivity are ignored. The closing check is repeated inside the runnable because
        // the activity can finish between posting and running.
        if (!(activity instanceof FragmentActivity) || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                H5BottomDialogFragment h5BottomDialogFragment = new H5BottomDialogFragment();
                h5BottomDialogFragment.setData(title, popupLegr, popupIntro, jump_href);
                h5BottomDialogFragment.show(fragmentManager, "H5BottomDialogFragment");

            }
        });

    }

    @JavascriptInterface
    public void showDialog(String params) {
        // Skipped while the activity is closing; otherwise the raw params and the WebView are
        // handed to H5DialogHelper.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        H5DialogHelper.show(activity, webView, params);
    }

    @JavascriptInterface
    public void showText(String text) {
        if (activity == null) {
            return;
        }
        ToastUtil.show(activity.getApplicationContext(), text);
    }

    @JavascriptInterface
    public void closePrePage() {
        // Delegates to PageStack, which decides which page counts as previous.
        PageStack.closePrevious();
    }

    /**
     * 将内容复制到剪切板
     */
    @JavascriptInterface
    public void clipboard(String label, String text) {
        // Copies through ClipboardUtil under the label given by the page.
        ClipboardUtil.copy(activity, label, text);
    }

    /**
     * 跳转du客户或者其他app
     *
     * @param packageStr app包名
     * @param activity   对应activity名字
     */
    @JavascriptInterface
    public void goAPP(String packageStr, String activity) {
        // Same launch rules as goApp; the parameter named activity hides the field, which is why
        // every use of the field is written this.activity.
        if (this.activity == null) {
            return;
        }
        try {
            Intent intent = new Intent();
            ComponentName cn = new ComponentName(packageStr, activity);
            if (cn.getPackageName().equals(this.activity.getPackageName())
                    && !this.activity.getPackageManager().getActivityInfo(cn, 0).exported) {
                return;
            }
            intent.setComponent(cn);
            intent.setAction(Intent.ACTION_MAIN);
            this.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void showMapSelectDialog(String jsonStr) {
        if (activity == null) {
            return;
        }
        // The map chooser is opened on the UI thread; with no IMapProvider registered nothing
        // happens.
        activity.runOnUiThread(() -> openMapSelectDialog(jsonStr));
    }

    private void openMapSelectDialog(String jsonStr) {
        IMapProvider provider = ARouter.getInstance().navigation(IMapProvider.class);
        if (provider != null) {
            provider.openMap(activity, jsonStr);
        }
    }

    @JavascriptInterface
    public void paySuccess(String partnerId) {
        // Announced through EventPoster, not the EventBus default instance that logOffAccount
        // uses, so subscribers must listen on the matching bus.
        EventPoster.getInstance().post(new PaySuccessEvent(partnerId));
        Logger.log("TestPaySuccess", "==paySuccess==" + partnerId);
    }

    @JavascriptInterface
    public void openPhoneInputDialog(final String title, final String content, final String submit) {
        // The dialog texts are forwarded as an event; this class does not show the dialog itself.
        EventPoster.getInstance().post(new PhoneInputDialogEvent(title, content, submit));
    }

    @JavascriptInterface
    public void jumpOilCustomerServices() {
        // Both customer-service entries delegate to CustomerServiceJumper, the second with a
        // question URL.
        CustomerServiceJumper.jump(activity);
    }

    @JavascriptInterface
    public void jumpOilCustomerServicesWithUrl(String questionUrl) {
        CustomerServiceJumper.jumpWithUrl(activity, questionUrl);
    }

    @JavascriptInterface
    public void getLocation(final String callback) {
        Logger.log("TestGetLocation", "====" + callback);
        // The callback receives the location as a quoted JSON string, or an empty string when no
        // fix is available. Example: latitude 30.1 and longitude 120.2 are serialised by Gson from
        // LocationModel and passed as callback('…json…'), so the page must parse the argument.
        LocationUtil.locateWithPrompt(activity, new LocationUtil.LocationCallBack() {
            @Override
            public void locationCallBack(Location location) {
                if (!TextUtils.isEmpty(callback)) {
                    String locationJson = "";
                    if (location != null) {
                        LocationModel locationModel = new LocationModel(location.getLatitude(), location.getLongitude());
                        locationJson = GsonHolder.get().toJson(locationModel);
                    }
                    String load = "javascript:(function() { var callback = " + callback + ";"
                            + "callback('" + locationJson + "');" + "})()";
                    webView.loadUrl(load);
                }
            }
        });

    }


    @JavascriptInterface
    public void logOffAccount() {
        // Posted on the EventBus default instance.
        EventBus.getDefault().post(new LogOffEvent());
    }

    @JavascriptInterface
    public void saveImageToPhotosAlbum(String url) {
        // The URL is handed to ImageSaver together with this activity.
        ImageSaver.save(activity, url);
    }

    @JavascriptInterface
    public String getAliyunFaceAuthMetaInfo() {
        // The meta info comes from FaceVerifyHelper and is returned to the page as a string.
        String metaInfo = FaceVerifyHelper.getMetaInfo(activity);
        Logger.log("TestFace", "==getAliyunFaceAuthMetaInfo==" + metaInfo);
        return metaInfo;
    }

    @JavascriptInterface
    public void startRPNativeVerify(String certifyId, final String callback) {
        Logger.log("TestFace", "startRPNativeVerify " + certifyId);
        // The result code and reason are serialised to JSON and passed to the page callback as a
        // single quoted string. Nothing is sent if the activity is closing or the callback name is
        // empty; loadUrl runs on the UI thread.
        FaceVerifyHelper.verify(activity, certifyId, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse zimResponse) {
                Logger.log("TestFace", "startRPNativeVerify onFinish code:" + zimResponse.code + ",msg:" + zimResponse.reason);
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("code", zimResponse.code + "");
                    map.put("reason", zimResponse.reason);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!TextUtils.isEmpty(callback)) {
                                String load = "javascript:(function() { var callback = " + callback + ";"
                                        + "callback('" + GsonHolder.get().toJson(map) + "');" + "})()";
                                webView.loadUrl(load);
                            }
                        }
                    });
                }
                return true;
            }
        });
    }

    /**
     * Installed by the host; without it the page's requests are dropped.
     */
    public void setDisallowInterceptTouchListener(OnRequestDisallowInterceptTouch disallowInterceptTouchListener) {
        this.disallowInterceptTouchListener = disallowInterceptTouchListener;
    }

    /**
     * Lets the page, for example while handling a drag inside its content, ask the host to stop a
     * parent view from taking over touch events.
     */
    public OnRequestDisallowInterceptTouch disallowInterceptTouchListener;

    public interface OnRequestDisallowInterceptTouch {
        public void onDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    @JavascriptInterface
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (disallowInterceptTouchListener != null) {
            disallowInterceptTouchListener.onDisallowInterceptTouchEvent(disallowIntercept);
        }
    }
}

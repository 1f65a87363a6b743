/*
 * Exposes native Android actions to the JavaScript running in one WebView: navigation, dialing,
 * launching other apps, analytics, location, face verification, downloads and update prompts. Page
 * script calls the @JavascriptInterface methods, and these run off the UI thread, so any method
 * that touches views or windows reposts its work through activity.runOnUiThread. Results go back
 * to the page either as direct return values (strings, ints, booleans) or by loading a
 * "javascript:" URL that calls a global function whose name the page supplied. Screen-level
 * reactions such as title, back, navigation bar and touch interception are not handled here; they
 * go to optional listener fields that the hosting screen sets after construction.
 */
package app.webbridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.util.AppContext;
import app.util.ClipboardUtils;
import app.util.GsonHolder;
import app.util.NotificationUtils;
import app.util.NumberFormatter;
import app.util.ScreenUtil;
import app.util.ToastUtils;

import app.check.ApkUtils;
import app.check.DownloadManager;
import app.check.DownloadRequest;

import app.resources15.DialogFactory;

import app.res5.AppResourceIds;

import app.support.WeChatHelper;

import app.push2.PushTags;

import app.web.ImageSaver;
import app.web.LocationPermissionHelper;
import app.web.QqConsultHelper;
import app.web.WebDialogHelper;
import app.web.WebMoreModelFactory;

import app.share3.WeChatLauncher;

import app.webview.WebViewStack;

import app.model.CollectionStatusEvent;
import app.model.StringTriple;

import com.android.sdk.util.Logger;

import analytics.EventReporter;

import login.StartupTask;

import app.util.FileUtils2;

import com.alnobex.daldario.middleware.common.AppConfig;

import login.LoginStatusEvent;
import com.alnobex.daldario.middleware.event.LogoutEvent;

import de.greenrobot.event.EventBus;


import face.verify.FaceVerifier;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMResponse;
import com.alnobex.daldario.activitys.WebViewActivity;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.WebViewDataPreference;
import com.alnobex.daldario.middleware.modules.UpdateModuleInfo;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.landalix.mapjumpservicerouter.IMapProvider;
import com.daldario.minerouter.IOilMineProvider;
import com.syrotro.ninegridviewrouter.INineGridProvider;
import com.rentalio.hybridweb.model.LocationModel;
import com.rentalio.hybridweb.model.WebMoreModel;
import com.rentalio.hybridweb.model.WebMoreModelInfo;
import com.rentalio.hybridweb.popupwindow.H5BottomDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.veltarel.account.UserData;

public class JsBridge {
    /**
     * Receives the parsed title-bar description from KD_JSBridge and the hide-bottom-line request;
     * it is null unless the three-argument constructor or direct assignment set it, and then those
     * calls are dropped.
     */
    public TitleListener titleListener;
    public BackListener backListener;
    public GoViewListener goViewListener;
    public NaviBarListener naviBarListener;
    public DisallowInterceptListener interceptListener;
    /**
     * The activity and WebView are fixed at construction; every intent, dialog, toast and script
     * callback goes through them.
     */
    public final Activity activity;
    public final WebView webView;

    /**
     * Used together as the fallback when a chat link cannot be opened: the package name checks
     * whether the app is installed, and the URL and file name are handed to startDownload.
     */
    public final String apkFileName = "mobileqq.apk";
    public final String qqPackageName = "com.tencent.mobileqq";
    public final String qqApkUrl = "https://static.download.example/client/qq.apk";

    /**
     * Leaves every listener null, so title, back, navi-bar, goView and intercept requests from the
     * page do nothing until the setters below are called.
     */
    public JsBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public JsBridge(Activity activity, TitleListener titleListener, WebView webView) {
        this.titleListener = titleListener;
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * Replies to the page by calling its global function jsMethodName with a JSON string of
     * latitude and longitude, or with an empty string when no fix is available. The lookup still
     * runs when permission was refused, as long as a method name was given, which is why it sits
     * inside a try.
     */
    private void sendLocationToJs(final String jsMethodName, boolean isCanGetLocation) {
        String locationJson = "";

        if (isCanGetLocation || !TextUtils.isEmpty(jsMethodName)) {

            try {
                LocationManager locationManager = (LocationManager) activity
                        .getSystemService(Context.LOCATION_SERVICE);
                // Reads only the cached last known fix from the fused provider and never starts a
                // new location request, so the result can be stale or null.
                if (locationManager.isProviderEnabled(LocationManager.FUSED_PROVIDER)) {
                    Location location = locationManager.getLastKnownLocation(LocationManager.FUSED_PROVIDER);
                    if (location != null) {
                        locationJson = GsonHolder.getGson().toJson(new LocationModel(location.getLatitude(), location.getLongitude()));
                    }
                }
            } catch (Exception e) {
            }

            // Builds e.g. javascript:(function() { var callback = onLoc;callback('{"..."}');})()
            // for jsMethodName "onLoc"; the JSON goes inside single quotes, so the page receives
            // it as a string and must parse it itself.
            String loadUrlStr = "javascript:(" +
                    "function() { var callback = " + jsMethodName +
                    ";callback('" + locationJson + "');})()";
            webView.loadUrl(loadUrlStr);
        }
    }

    /**
     * Must run on the UI thread because it reads and changes WebView history. It goes back one
     * page when history exists; otherwise it closes the hosting screen.
     */
    private void handleBack() {
        Logger.debug("TestCanGoBack", "==goBack==" + webView.canGoBack());
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // WebViewActivity gets its own finish path instead of plain finish().
            if (activity instanceof WebViewActivity) {
                ((WebViewActivity) activity).finishImmediatelyFromHtml();
            } else {
                activity.finish();
            }
        }
    }

    /**
     * Resolves the map provider through ARouter at call time; when no implementation is registered
     * the request is ignored without notice.
     */
    private void showMapNavigation(String jsonInfo) {
        IMapProvider iMapProvider = ARouter.getInstance().navigation(IMapProvider.class);
        if (iMapProvider != null) {
            iMapProvider.openMap(activity, jsonInfo);
        }

    }


    /**
     * Turns a JSON title-bar description from the page into a WebMoreModelInfo and passes it to
     * titleListener. Missing string keys become "" and missing booleans false because of optString
     * and optBoolean. Any parse error is printed and the listener is not called.
     */
    @JavascriptInterface
    public void KD_JSBridge(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            WebMoreModelInfo info = new WebMoreModelInfo();
            info.title = jsonObject.optString("title");
            info.subTitle = jsonObject.optString("subTitle");
            info.isRefresh = jsonObject.optBoolean("isRefresh");
            info.titleBgColor = jsonObject.optString("titleBgColor");

            // The factory picks the model subclass from "type"; for an unknown type it returns
            // null and specialBtn stays null, so the title bar shows no special button. Unlike the
            // list entries below, this button also reads iconBtnNight.
            if (jsonObject.has("specialBtn")) {
                JSONObject specialBtnObject = jsonObject.getJSONObject("specialBtn");
                WebMoreModel specialBtn = WebMoreModelFactory.createModel(specialBtnObject.optString("type"));
                info.specialBtn = specialBtn;
                if (specialBtn != null) {
                    specialBtn.type = specialBtnObject.optString("type");
                    specialBtn.icon = specialBtnObject.optString("icon");
                    specialBtn.text = specialBtnObject.optString("text");
                    specialBtn.iconBtn = specialBtnObject.optString("iconBtn");
                    specialBtn.iconBtnNight = specialBtnObject.optString("iconBtnNight");
                    specialBtn.title = specialBtnObject.optString("title");
                    specialBtn.url = specialBtnObject.optString("url");
                    specialBtn.content = specialBtnObject.optString("content");
                    specialBtn.image = specialBtnObject.optString("image");
                    specialBtn.androidPath = specialBtnObject.optString("android");

                    specialBtn.isLogin = specialBtnObject.optBoolean("isLogin");
                }
            }

            // Entries whose type the factory cannot map are skipped, so info.btn can be shorter
            // than the JSON array; a present but empty array gives an empty list, and a missing
            // "btn" key leaves info.btn unset.
            if (jsonObject.has("btn")) {
                JSONArray btnArray = jsonObject.getJSONArray("btn");
                info.btn = new ArrayList<>();
                for (int i = 0; i < btnArray.length(); i++) {
                    JSONObject btnObject = btnArray.getJSONObject(i);
                    WebMoreModel model = WebMoreModelFactory.createModel(btnObject.optString("type"));
                    if (model != null) {
                        model.type = btnObject.optString("type");
                        model.icon = btnObject.optString("icon");
                        model.text = btnObject.optString("text");
                        model.iconBtn = btnObject.optString("iconBtn");
                        model.title = btnObject.optString("title");
                        model.url = btnObject.optString("url");
                        model.content = btnObject.optString("content");
                        model.image = btnObject.optString("image");
                        model.androidPath = btnObject.optString("android");

                        model.isLogin = btnObject.optBoolean("isLogin");
                        info.btn.add(model);
                    }
                }
                info.btn.trimToSize();
            }
            if (titleListener != null) {
                titleListener.onChangeTitle(info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the name/value pair as a CollectionStatusEvent on the main thread, so subscribers that
     * touch views receive it from the UI thread.
     */
    @JavascriptInterface
    public void checkCollectionStatus(String name, String value) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> postCollectionStatus(name, value));
    }

    /**
     * 事件上报
     *
     * @param eventId 事件id
     */
    @JavascriptInterface
    public void doMobEvent(String eventId) {
        if (!TextUtils.isEmpty(eventId)) {
            EventReporter.reportEvent(eventId);
            Logger.info("doMobEvent", eventId);
        }
    }

    /**
     * 事件上报, 带属性参数,属性参数使用jsonString格式
     *
     * @param eventId        事件id
     * @param attributesJson jsonString格式
     */
    @JavascriptInterface
    public void doMobEventAndAttributes(String eventId, String attributesJson) {
        Logger.debug("TestdoMobEventAndAttributes", "==11==" + eventId + "=" + attributesJson);
        if (!TextUtils.isEmpty(eventId)) {
            if (!TextUtils.isEmpty(attributesJson)) {
                Map<String, String> whiteMap = new HashMap<String, String>();
                Map<String, String> map = GsonHolder.getGson().fromJson(attributesJson, whiteMap.getClass());
                Logger.debug("TestdoMobEventAndAttributes", "==22==" + map);
                EventReporter.reportEvent(eventId, map);
            } else {
                EventReporter.reportEvent(eventId);
            }
        }
    }

    /**
     * 获取人脸识别的MetaInfo去做认证
     */
    @JavascriptInterface
    public String getAliyunFaceAuthMetaInfo() {
        String metaInfo = FaceVerifier.INSTANCE.getMetaInfos(activity);
        Logger.debug("TestFace", "==getAliyunFaceAuthMetaInfo==" + metaInfo);
        return metaInfo;
    }

    /**
     * Asks for location permission through the helper first; the helper's callback decides whether
     * sendLocationToJs gets a granted flag, and the reply reaches the page later by script call,
     * not as a return value.
     */
    @SuppressLint("MissingPermission")
    @JavascriptInterface
    public void getLocation(final String jsMethodName) {
        Logger.debug("TestGetLocation", "====" + jsMethodName);

        LocationPermissionHelper.ensurePriceLocation(activity,
                (isCanGetLocation) -> sendLocationToJs(jsMethodName, isCanGetLocation));
    }

    /**
     * Returns the status bar height in dp, since page layout works in CSS pixels; the pixel value
     * from ScreenUtil is converted with the activity's density.
     */
    @JavascriptInterface
    public int getStatusHeight() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(activity);
        return ToastUtils.pxToDp(activity, statusBarHeight);
    }

    /**
     * Opens the image viewer on the single URL given, starting at index 0; like the map, it is
     * ignored when no provider is registered.
     */
    @JavascriptInterface
    public void gkd_imageClick(final String url) {
        INineGridProvider nineGridProvider = ARouter.getInstance().navigation(INineGridProvider.class);
        if (nineGridProvider != null) {
            nineGridProvider.showNineGridImages(activity, 0, 0, url, null);
        }
    }

    /**
     * Launches an explicit activity with ACTION_MAIN. A target inside this app is launched only if
     * it is exported; any other package goes straight to startActivity. If the class is missing,
     * getActivityInfo throws and the exception is printed without a launch.
     */
    @JavascriptInterface
    public void goAPP(String packageName, String clzName) {
        if (activity == null) {
            return;
        }
        try {
            Intent intent = new Intent();
            ComponentName componentName = new ComponentName(packageName, clzName);
            if (componentName.getPackageName().equals(activity.getPackageName())
                    && !activity.getPackageManager().getActivityInfo(componentName, 0).exported) {
                return;
            }
            intent.setComponent(componentName);
            intent.setAction(Intent.ACTION_MAIN);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same steps and checks as goAPP under the other spelling of the name, so page script can call
     * either one.
     */
    @JavascriptInterface
    public void goApp(String packageName, String clzName) {
        if (activity == null) {
            return;
        }
        try {
            Intent intent = new Intent();
            ComponentName componentName = new ComponentName(packageName, clzName);
            if (componentName.getPackageName().equals(activity.getPackageName())
                    && !activity.getPackageManager().getActivityInfo(componentName, 0).exported) {
                return;
            }
            intent.setComponent(componentName);
            intent.setAction(Intent.ACTION_MAIN);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back is handled on the UI thread because WebView history may only be touched there; see
     * handleBack for the order of going back and finishing.
     */
    @JavascriptInterface
    public void goBack() {
        if (activity == null || webView == null) {
            return;
        }
        activity.runOnUiThread(this::handleBack);
    }


    /**
     * Opens the login flow with empty string arguments and -1; the result does not come back to
     * the page through this bridge.
     */
    @JavascriptInterface
    public void goLogin() {
        if (activity == null) {
            return;
        }
        StartupTask.startLogin(activity, "", "", -1);
    }

    /**
     * 跳转qq咨询界面
     */
    @JavascriptInterface
    public boolean goQQ(final String url) {
        if (activity == null) {
            return true;
        }
        try {
            // 使用Intent.ACTION_VIEW与qq联系，并且指定Uri赋值呼叫内容
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            if (!ApkUtils.isPackageInstalled(activity.getApplicationContext(), qqPackageName)) {
                DialogFactory.newInstance(activity).showThreeButtonDialog("提示", "亲爱的用户，您尚未安装QQ，无法发起会话。您可下载QQ后咨询或电话咨询",
                        "下载QQ", "电话咨询", "取消", new DialogFactory.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(View v, AlertDialog dialog) {
                                dialog.dismiss();
                                startDownload(qqApkUrl, apkFileName);
                            }
                        }, new DialogFactory.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(View v, AlertDialog dialog) {
                                // The support number comes from the stored user config; if it is
                                // empty, goTel falls back to the number in app resources.
                                UpdateModuleInfo.Data.Config serverConfig = Preferences
                                        .getInstance(activity.getApplicationContext()).getUserConfig();
                                goTel(serverConfig.kvbSupportPhone);
                                dialog.dismiss();
                            }
                        }, null);
                return false;
            }
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 跳转电话咨询界面
     */
    @JavascriptInterface
    public void goTel(final String phoneNum) {
        if (activity == null) {
            return;
        }
        String num;
        if (TextUtils.isEmpty(phoneNum)) {
            num = "tel:" + activity.getResources().getString(AppResourceIds.kvb_phone);
        } else {
            num = "tel:" + phoneNum;
        }
        try {
            Uri uri = Uri.parse(num);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tells goViewListener first, then hands the URL to the shared jump router. Unlike
     * goViewCallback, this runs on the bridge thread.
     */
    @JavascriptInterface
    public void goView(final String url) {
        Logger.debug("TestGoView", "==goView: " + url);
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
     * Runs the jump and then calls the page's global function callbackName with no arguments. The
     * callback fires right after the jump is started, not when the opened screen returns.
     */
    @JavascriptInterface
    public void goViewCallback(final String url, final String callbackName) {
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                PublicUtils.commonJump(activity, url, intent);
                if (!TextUtils.isEmpty(callbackName)) {
                    if (webView == null) {
                        return;
                    }
                    String callback = "javascript:(" +
                            "function() { var callback = " + callbackName +
                            ";callback();})()";
                    Logger.debug("webview----->" + callbackName);
                    webView.loadUrl(callback);
                }
            }
        });
    }

    /**
     * Both navi-bar calls repost to the UI thread and do nothing when no NaviBarListener is set.
     */
    @JavascriptInterface
    public void hideNaviBar() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (naviBarListener != null) {
                    naviBarListener.onHideNaviListener();
                }
            }
        });
    }

    /**
     * Goes straight to titleListener on the bridge thread, without reposting to the UI thread.
     */
    @JavascriptInterface
    public void hideTitleBottomLine() {
        if (titleListener != null) {
            titleListener.onHideTitleBottomLine();
        }
    }

    /**
     * Downloads into the app cache dir and installs the file through the FileProvider authority
     * once it finishes. The "downloading" toast is skipped when the file already exists there.
     * Install is skipped if the activity is finishing or destroyed by then, and a failed download
     * is ignored.
     */
    public final void startDownload(String url, String fileName) {
        String apkPath = FileUtils2.getCacheDirPath(activity.getApplicationContext());
        if (!ApkUtils.isDownloaded(apkPath, fileName)) {
            ToastUtils.showToast(activity.getApplicationContext(), "下载中，请稍等......");
        }
        DownloadManager.getInstance(activity.getApplicationContext()).download(url, fileName,
                apkPath, 1, new DownloadManager.DownloadListener() {

                    @Override
                    public void onFinish(DownloadRequest request) {
                        // The callback can arrive after the screen is gone, so the activity state
                        // is checked again here before the installer starts.
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            ApkUtils.installApk(activity.getApplicationContext(), request.savePath + request.fileName,
                                    "com.alnobex.daldario.fileprovider");
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    /**
     * Lets the page decide whether to show options that need the chat app; answered from the
     * installed-package check alone.
     */
    @JavascriptInterface
    public boolean isInstalledWeChat() {
        return ApkUtils.isWeChatInstalled(activity);
    }

    /**
     * Returns true only when some app accepted the URL. On failure it shows the consult dialog for
     * qqNum if the messaging app is missing. If the app is installed and isKefu is set, it clears
     * the stored service contact, which keeps a failing value from being reused.
     */
    public boolean openUrlOrFallback(String url, String qqNum, boolean isKefu) {
        try {
            // 使用Intent.ACTION_VIEW与qq联系，并且指定Uri赋值呼叫内容
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            if (!ApkUtils.isPackageInstalled(activity.getApplicationContext(), qqPackageName)) {
                final String fqqNum = qqNum;
                QqConsultHelper.showQqConsultDialog(activity, fqqNum);
            } else {
                if (isKefu) {
                    WebViewDataPreference.getInstance().setKefuQq("");
                }
            }
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 跳转市场
     */
    public final void openMarketDetails() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        try {
            //打开应用在应用市场的详情
            Uri uri = Uri.parse("market://details?id=" + AppContext.getContext().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToastMessage(activity.getApplicationContext(), "跳转失败，请联系客服咨询");
        }
    }

    /**
     * 新打开H5弹窗
     */
    @JavascriptInterface
    public void openPopupView(final String title, final String url, final String text, final String iconUrl) {
        if (!(activity instanceof FragmentActivity)) {
            return;
        }

        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Checked again on the UI thread because the activity may finish between posting
                // and running, and showing a fragment then would fail.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                H5BottomDialogFragment h5BottomDialogFragment = new H5BottomDialogFragment();
                h5BottomDialogFragment.setDialogData(url, text, iconUrl, title);
                h5BottomDialogFragment.show(supportFragmentManager, "H5BottomDialogFragment");
            }
        });
    }

    /**
     * 进入系统推送
     */
    @JavascriptInterface
    public void openSystemSetting() {
        if (activity != null) {
            NotificationUtils.openNotificationSettings(activity);
        }
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW, usually a browser. Only
     * ActivityNotFoundException is caught.
     */
    @JavascriptInterface
    public void openURLByMobileBrowser(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Only type 1 is forwarded, always with isShowDialog true; any other value leaves back
     * handling to the page.
     */
    @JavascriptInterface
    public void pageBackByHtml(int type) {
        // type是为了区分不处理情况
        if (type == 1) {
            if (backListener != null) {
                backListener.backByHtml(true);
            }
        }
    }

    /**
     * 充值成功
     *
     * @param key 这个key是string
     */
    @JavascriptInterface
    public void paySuccess(String key) {
        EventBus.getDefault().post(new LoginStatusEvent(key));
        Logger.debug("TestPaySuccess", "==paySuccess==" + key);
    }

    /**
     * Looks up the user-info provider through ARouter and asks it to reload with this activity.
     */
    @JavascriptInterface
    public void refreshUserInfo() {
        ARouter.getInstance().navigation(IOilMineProvider.class).refreshUserInfo(activity);
    }


    /**
     * Lets the page say when it is handling a gesture itself, such as a horizontal swipe, so a
     * parent view can stop taking the touch events; ignored when no listener is set.
     */
    @JavascriptInterface
    public void requestDisallowInterceptTouchEvent(boolean b) {
        if (interceptListener != null) {
            interceptListener.onDisallowIntercept(b);
        }
    }

    /**
     * Hands the raw JSON to WebDialogHelper along with the WebView, so the dialog can report back
     * to the page; nothing is shown once the activity is finishing or destroyed.
     */
    @JavascriptInterface
    public void showDialog(String data) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            WebDialogHelper.showJsonDialog(activity, webView, data);
        }
    }

    /**
     * 显示地图选择器
     *
     * @param jsonString 目的地址数据
     */
    @JavascriptInterface
    public void showMapSelectDialog(String jsonString) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> showMapNavigation(jsonString));
    }

    /**
     * Uses the application context for the toast, so it does not hold the activity.
     */
    @JavascriptInterface
    public void showText(String text) {
        if (activity == null) {
            return;
        }
        ToastUtils.showToastMessage(activity.getApplicationContext(), text);
    }

    /**
     * Counterpart of hideNaviBar; the listener decides how the bar is shown.
     */
    @JavascriptInterface
    public void showNaviBar() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (naviBarListener != null) {
                    naviBarListener.onShowNaviListener();
                }
            }
        });
    }

    /**
     * 使用刷脸服务(阿里云)
     *
     * @param certifyId   传这个参数
     * @param jsMethodUrl js的方法名
     */
    @JavascriptInterface
    public void startRPNativeVerify(String certifyId, final String jsMethodUrl) {
        Logger.debug("TestFace", "startRPNativeVerify " + certifyId);
        FaceVerifier.INSTANCE.verify(activity, certifyId, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse zimResponse) {
                Logger.debug("TestFace", "startRPNativeVerify onFinish code:" + zimResponse.code + ",msg:" + zimResponse.reason);
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return true;
                }
                final Map<String, String> map = new HashMap<>();
                map.put("code", "" + zimResponse.code);
                map.put("reason", zimResponse.reason);
                // The SDK may call back off the UI thread, so loading the reply script on the
                // WebView is reposted to the UI thread; an empty method name means no reply.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(jsMethodUrl)) {
                            String callback = "javascript:(" +
                                    "function() { var callback = " + jsMethodUrl +
                                    ";callback('" + GsonHolder.getGson().toJson(map) + "');})()";
                            webView.loadUrl(callback);
                        }
                    }
                });
                return true;
            }
        });
    }

    /**
     * Static, so code outside a bridge instance can post the same CollectionStatusEvent that
     * checkCollectionStatus sends.
     */
    public static void postCollectionStatus(String name, String value) {
        EventBus.getDefault().post(new CollectionStatusEvent(name, value));
    }

    /**
     * Returns the current access token from the static AppConfig field, giving page script the
     * same credential the native code uses.
     */
    @JavascriptInterface
    public String getAccessToken() {
        return AppConfig.accessToken;
    }

    /**
     * Fixed 44, in the same dp units as getStatusHeight, so the page can lay out below the title
     * bar.
     */
    @JavascriptInterface
    public int getNavBarHeight() {
        return 44;
    }

    /**
     * Reads the uid from the logged-in user record, so it depends on getUser() returning a user.
     */
    @JavascriptInterface
    public String getUid() {
        return UserData.getInstance(activity.getApplicationContext()).getUser().uid;
    }

    @JavascriptInterface
    public String getUserPhone() {
        return UserData.getInstance(AppContext.getContext()).getUserPhone();
    }

    /**
     * Opens the URL with no fallback contact number and without clearing the stored service
     * contact on failure.
     */
    @JavascriptInterface
    public void goUrl(String url) {
        openUrlOrFallback(url, "", false);
    }

    /**
     * Both service entries open a dialog from WeChatHelper; the second passes the page-supplied
     * URL along.
     */
    @JavascriptInterface
    public void jumpOilCustomerServices() {
        WeChatHelper.showServiceDialog(activity);
    }

    @JavascriptInterface
    public void jumpOilCustomerServicesWithUrl(String url) {
        WeChatHelper.showContactDialog(activity, url);
    }

    /**
     * Saving runs inside ImageSaver with the activity as context; no result is returned to the
     * page.
     */
    @JavascriptInterface
    public void saveImageToPhotosAlbum(String url) {
        ImageSaver.saveImage(activity, url);
    }

    /**
     * 剪切板
     *
     * @param content 内容
     * @param desc    描述
     */
    @JavascriptInterface
    public void clipboard(String content, String desc) {
        ClipboardUtils.copyToClipboard(activity, content, desc);
    }

    /**
     * Closes the previous page in the WebView stack, not this one, e.g. to drop an intermediate
     * step from the back path.
     */
    @JavascriptInterface
    public void closePrePage() {
        WebViewStack.closePrevious();
    }

    /**
     * 注销账号
     */
    @JavascriptInterface
    public void logOffAccount() {
        EventBus.getDefault().post(new LogoutEvent());
    }

    /**
     * Packs the three strings into a StringTriple event so a subscriber can show the phone input
     * dialog and later call the page function named by callback.
     */
    @JavascriptInterface
    public void openPhoneInputDialog(String randomCode, String phone, String callback) {
        EventBus.getDefault().post(new StringTriple(randomCode, phone, callback));
    }

    /**
     * 添加JPush标签
     *
     * @param tag JPush标签
     */
    @JavascriptInterface
    public void addJPushTag(String tag) {
        PushTags.addTag(activity, tag);
    }

    /**
     * 删除JPush标签
     *
     * @param tag JPush标签
     */
    @JavascriptInterface
    public void removeJPushTag(String tag) {
        PushTags.removeTag(activity, tag);
    }

    /**
     * Returns 1 or 0 rather than a boolean, which the page can test as a number.
     */
    @JavascriptInterface
    public int isOpenSystemNotification() {
        return NotificationUtils.isNotificationEnabled(activity) ? 1 : 0;
    }

    /**
     * Prompts for an update only when the page's version code is higher than the installed one.
     * With type 1, users are sent to the app store; any other type downloads the file directly.
     * For example, verCode "105" against 104 with type "2" downloads "daldario_v105.data" and
     * installs it. An equal or lower code only shows a toast.
     */
    @JavascriptInterface
    public void updateAndroidToTheLatestVersion(final String downloadUrl, final String verCode, final String type) {
        int currVerCode = ToastUtils.getVersionCode(AppContext.getContext());
        int newVerCode = NumberFormatter.parseInt(verCode);
        int newType = NumberFormatter.parseInt(type);
        if (newVerCode > currVerCode) {
            if (newType == 1) {
                DialogFactory.newInstance(activity).showThreeButtonDialog("提示", "前往应用市场更新",
                        "立即更新", "咨询客服", "取消", new DialogFactory.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(View v, AlertDialog dialog) {
                                dialog.dismiss();
                                openMarketDetails();
                            }
                        }, new DialogFactory.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(View v, AlertDialog dialog) {
                                dialog.dismiss();
                                WeChatLauncher.openCustomerServiceDefault(activity);
                            }
                        }, null);
            } else {
                DialogFactory.newInstance(activity).showThreeButtonDialog("提示", "下载最新版本",
                        "立即更新", "咨询客服", "取消", new DialogFactory.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(View v, AlertDialog dialog) {
                                dialog.dismiss();
                                String fileName = "daldario_v" + verCode + ".data";
                                startDownload(downloadUrl, fileName);
                            }
                        }, new DialogFactory.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(View v, AlertDialog dialog) {
                                dialog.dismiss();
                                WeChatLauncher.openCustomerServiceDefault(activity);
                            }
                        }, null);
            }
        } else {
            ToastUtils.showToastMessage(activity.getApplicationContext(), "当前已是最新版本");
        }
    }

    /**
     * Setters return this so the host can chain them after construction; setInterceptListener
     * returns void and cannot be chained.
     */
    public JsBridge setBackListener(BackListener backListener) {
        this.backListener = backListener;
        return this;
    }

    public JsBridge setGoViewListener(GoViewListener goViewListener) {
        this.goViewListener = goViewListener;
        return this;
    }

    public JsBridge setNaviBarListener(NaviBarListener naviBarListener) {
        this.naviBarListener = naviBarListener;
        return this;
    }

    public void setInterceptListener(DisallowInterceptListener interceptListener) {
        this.interceptListener = interceptListener;
    }

    /**
     * Implemented by the host screen to rebuild its native title bar from page data.
     */
    public interface TitleListener {
        void onChangeTitle(WebMoreModelInfo info);

        void onHideTitleBottomLine();
    }

    /**
     * isShowDialog lets the host choose between closing at once and asking first; pageBackByHtml
     * always passes true.
     */
    public interface BackListener {
        void backByHtml(boolean isShowDialog);
    }

    public interface GoViewListener {
        void goView();
    }

    public interface NaviBarListener {
        void onHideNaviListener();

        void onShowNaviListener();
    }

    /**
     * disallow true asks the host to stop parents from intercepting touches; false gives the
     * touches back.
     */
    public interface DisallowInterceptListener {
        void onDisallowIntercept(boolean disallow);
    }
}

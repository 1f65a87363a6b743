package com.alnobex.daldario.middleware.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.check.ApkUtils;
import app.check.DownloadRequest;
import app.check.DownloadManager;
import app.device2.LogUtil;
import com.android.sdk.util.NetworkState;
import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.event.ExitEvent;
import com.alnobex.daldario.middleware.event.LogoutEvent;
import com.alnobex.daldario.middleware.event.StopEvent;
import com.alnobex.daldario.middleware.modules.UpdateModuleInfo;
import com.alnobex.daldario.middleware.modules.WebMoreModel;
import com.alnobex.daldario.middleware.modules.WebMoreModelInfo;
import com.alnobex.daldario.middleware.util.PublicUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseWebView extends WebView {

    public boolean hasLoadError;

    private JsHandler jsHandler;

    private Activity activity;
    private ValueCallback<Uri> filePathCallback;

    private JsOperation jsOperation;

    public BaseWebView(Context context) {
        super(context);
        this.appContext = context.getApplicationContext();
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.appContext = context.getApplicationContext();
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.appContext = context.getApplicationContext();
        init();
    }

    private boolean needAddParams;

    public void setMyWebViewClient(WebViewClient webviewClient) {
        this.userWebViewClient = webviewClient;
    }

    public void setIsNotLoadSuperLink(boolean isNotLoadSuperLink) {
        this.isNotLoadSuperLink = isNotLoadSuperLink;
    }

    public void setMyWebChromeClient(WebChromeClient webChromeClient) {
        this.userWebChromeClient = webChromeClient;
    }


    public void setNeedAddParams(boolean needAddParams) {
        this.needAddParams = needAddParams;

    }

    private final int backNavThresholdMs = 600;
    private HashMap<String, Long> pageDurations = new HashMap<String, Long>();
    private long pageStartTime = 0;
    private String currentUrl = "";
    private WebViewClient userWebViewClient = null;
    private WebChromeClient userWebChromeClient = null;

    final String errorPageUrl = "file:///android_asset/error_blank.html";

    private Context appContext;

    /**
     * 当前手指个数
     */
    private int pointerCount;
    /**
     * 手指触屏时两手指之间的距离
     */
    float lastFingerDistance;
    /**
     * 默认字体大小
     */
    float baseFontSize = 0;
    /**
     * 当前字体大小
     */
    private int fontSize;
    /**
     * 是否需要改变字体
     */
    private boolean supportChangeFontSize;
    /**
     * 是否已经展示了最大或者最小的Toast提示
     */
    private boolean fontMaxToastShown, fontMinToastShown;

    private final static int MAX_FONT_SIZE = 30;

    private final static int MIN_FONT_SIZE = 10;

    public void setSupportChangeFontSize(boolean supportChangeFontSize) {
        this.supportChangeFontSize = supportChangeFontSize;
    }

    public int getCurFontSize() {
        return fontSize;
    }


    public void setCurFontSize(int fontSize) {
        this.fontSize = fontSize;
        if (getSettings() != null) {
            getSettings().setDefaultFontSize(this.fontSize);
        }
    }

    private boolean isNotLoadSuperLink = false;

    private void init() {
        setBackgroundColor(0x00000000);

        if (isInEditMode())
            return;

        LogUtil.debug("goShare init--->" + Thread.currentThread());
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        getSettings().setJavaScriptEnabled(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setAllowFileAccess(true);
        getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        getSettings().setUseWideViewPort(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            getSettings().setDatabaseEnabled(true);
            String dir = getContext().getApplicationContext().getDir("database",
                    Context.MODE_PRIVATE).getPath();
            getSettings().setDatabasePath(dir);
        }
        // 开启Application Cache功能
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
            getSettings().setAppCacheEnabled(true);
            String cacheDirPath = getContext().getApplicationContext()
                    .getDir("cache", Context.MODE_PRIVATE).getPath();
            getSettings().setAppCachePath(cacheDirPath);
            // 设置Application Caches缓存目录
            // 开启DOM storage API功能
            getSettings().setDomStorageEnabled(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        String ua = getSettings().getUserAgentString();
        String newUserAgent = ua + "; oil_" + ToastUtil.getVersionName(appContext);
        getSettings().setUserAgentString(newUserAgent);

        //默认不开启缩放支持
        getSettings().setBuiltInZoomControls(false);
        getSettings().setSupportZoom(false);
        getSettings().setLightTouchEnabled(true);

        setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        addJavascriptInterface(new JsOperation(activity, jsHandler), "js_operation");

        super.setWebViewClient(webViewClient);
        super.setWebChromeClient(webChromeClient);

        if (NetworkState.networkType != 0 && AppConfig.noImageMode) {
            super.getSettings().setBlockNetworkImage(true);
            if (activity != null && activity.getIntent() != null) {
                boolean isFromNewsDetail = activity.getIntent().getBooleanExtra("isFromNewsDetail", false);
                LogUtil.logTag("newsDetail:", "是否来自于新闻详情:", isFromNewsDetail);
                super.getSettings().setBlockNetworkImage(isFromNewsDetail);
            }
        } else {
            super.getSettings().setBlockNetworkImage(false);
        }

        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });

        //支持内置缩放
        setCanZoom(true);
    }

    /**
     * @param canZoom 是否允许内置缩放
     */
    public void setCanZoom(boolean canZoom) {
        getSettings().setBuiltInZoomControls(canZoom);
        getSettings().setLoadWithOverviewMode(canZoom);
        getSettings().setUseWideViewPort(canZoom);
        getSettings().setSupportZoom(canZoom);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            //去除缩放按钮
            getSettings().setDisplayZoomControls(false);
        }
    }

    public void onRelease() {

    }

    private String randomFileName() {
        return UUID.randomUUID().toString();
    }

    @Override
    public void loadUrl(String url) {
        if (needAddParams) {
            LogUtil.log("webview load url: " + url);
        }

        super.loadUrl(url);
    }

    // 后退时跳过停留时间不超过阈值的页面
    @Override
    public boolean canGoBack() {
        boolean canGoBack = super.canGoBack();
        if (canGoBack) {
            WebBackForwardList list = copyBackForwardList();
            int index;
            for (index = list.getCurrentIndex() - 1; index >= 0; index--) {
                String url = list.getItemAtIndex(index).getUrl();
                long duration = pageDurations.containsKey(url) ? pageDurations.get(url) : 0L;
                if (duration > backNavThresholdMs) {
                    break;
                }
            }
            return index >= 0;
        }
        return canGoBack;
    }

    @Override
    public void goBack() {
        WebBackForwardList list = copyBackForwardList();
        int currentIndex = list.getCurrentIndex();
        int index;
        for (index = currentIndex - 1; index >= 0; index--) {
            String url = list.getItemAtIndex(index).getUrl();
            long duration = pageDurations.containsKey(url) ? pageDurations.get(url) : 0L;
            if (duration > backNavThresholdMs) {
                break;
            }
        }
        if (index >= 0) {
            goBackOrForward(index - currentIndex);
        }
    }

    public void setJsOperation(JsOperation jsOperation) {
        if (activity != null && jsHandler != null) {
            jsOperation.activity = activity;
            jsOperation.jsHandler = jsHandler;
        }
        this.jsOperation = jsOperation;
        addJavascriptInterface(jsOperation, "js_operation");
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!supportChangeFontSize)
            return super.onTouchEvent(event);
        if (baseFontSize == 0)
            baseFontSize = getSettings().getDefaultFontSize();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                pointerCount = 1;
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                lastFingerDistance = getPointerDistance(event);
                pointerCount++;
                break;
            }
            case MotionEvent.ACTION_UP: {
                pointerCount = 0;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                pointerCount--;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (pointerCount < 2)
                    break;
                float distance = getPointerDistance(event);
                if (distance > lastFingerDistance + 1) {
                    changeFontSize(distance / lastFingerDistance);
                    lastFingerDistance = distance;
                }
                if (distance < lastFingerDistance - 1) {
                    changeFontSize(distance / lastFingerDistance);
                    lastFingerDistance = distance;
                }
                break;
            }
        }
        return super.onTouchEvent(event);
    }

    private void changeFontSize(float multi) {
        baseFontSize = baseFontSize * multi;
        fontSize = (int) baseFontSize;
        if (fontSize > BaseWebView.MAX_FONT_SIZE) {
            if (!fontMaxToastShown) {
                ToastUtil.show(appContext,
                        getResources().getString(AppResources.StringRes.webview_font_max));
                fontMaxToastShown = true;
            }
            fontSize = BaseWebView.MAX_FONT_SIZE;
        } else if (fontSize < BaseWebView.MIN_FONT_SIZE) {
            if (!fontMinToastShown) {
                ToastUtil.show(appContext,
                        getResources().getString(AppResources.StringRes.webview_font_min));
                fontMinToastShown = true;
            }
            fontSize = BaseWebView.MIN_FONT_SIZE;
        } else {
            fontMinToastShown = false;
            fontMaxToastShown = false;
        }
        getSettings().setDefaultFontSize(fontSize);
    }

    private float getPointerDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    public static class JsOperation {
        private final String yyApkUrl = "https://static.files.example/client/yy.apk";
        private final String yyApkName = "yy.apk";

        private final String qqApkName = "mobileqq.apk";
        private final String qqPackageName = "com.tencent.mobileqq";
        private final String qqApkUrl = "https://static.files.example/client/qq.apk";

        private final String weixinApkName = "weixin.apk";
        private final String weixinApkUrl = "https://static.files.example/client/weixin.apk";

        private Activity activity;
        private JsHandler jsHandler;
        private AlertDialog downloadDialog;

        public ViewListener listener;
        private InfoListener infoListener;

        public interface ViewListener {
            void goView();
        }

        public interface InfoListener {
            void onInfo(WebMoreModelInfo info);
        }


        public JsOperation(Activity activity, JsHandler jsHandler) {
            this.activity = activity;
            this.jsHandler = jsHandler;
        }

        public JsOperation(Activity activity, InfoListener listener) {
            this.infoListener = listener;
            this.activity = activity;
        }

        public JsOperation setListener(ViewListener viewListener) {
            this.listener = viewListener;
            return this;
        }

        @android.webkit.JavascriptInterface
        public void goTel(String phone) {
            if (activity == null)
                return;
            String mNumber = "";
            if (TextUtils.isEmpty(phone)) {
                mNumber = "tel:" + activity.getResources().getString(AppResources.StringRes.kvb_phone);
            } else {
                mNumber = "tel:" + phone;
            }
            try {
                Uri uri = Uri.parse(mNumber);
                Intent mIntent = new Intent(Intent.ACTION_DIAL, uri);
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(mIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @android.webkit.JavascriptInterface
        public void goView(String path) {
            if (activity == null)
                return;
            if (listener != null) {
                listener.goView();
            }
            PublicUtils.commonJump(activity, path, new Intent());
        }


        @android.webkit.JavascriptInterface
        public void logOffAccount() {
            EventBus.getDefault().post(new StopEvent());
            EventBus.getDefault().post(new LogoutEvent());
        }

        @android.webkit.JavascriptInterface
        public boolean goQQ(String qqAccount) {
            if (activity == null)
                return true;
            try {
                Uri uri = Uri.parse(qqAccount);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                if (!ApkUtils.isPackageInstalled(activity.getApplicationContext(), qqPackageName)) {
                    downloadDialog = DialogHelper.create(activity).showThreeButtonDialog("提示", "亲爱的用户，您尚未安装QQ，无法发起会话。您可下载QQ后咨询或电话咨询", "下载QQ", "电话咨询", "取消", new DialogHelper.OnButtonClickListener() {
                        @Override
                        public void onClick(View v, AlertDialog dialog) {
                            try {
                                DownloadManager.getInstance(activity.getApplicationContext()).download(qqApkUrl, qqApkName, AppConfig.downloadDir, 1, new DownloadManager.DownloadListener() {

                                    @Override
                                    public void onFinish(DownloadRequest downloadinfo) {
                                        String filePath = downloadinfo.savePath + downloadinfo.fileName;
                                        ApkUtils.installApk(activity.getApplicationContext(), filePath, "com.alnobex.daldario.fileprovider");
                                    }

                                    @Override
                                    public void onFail() {
                                    }
                                });
                                downloadDialog.dismiss();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }, new DialogHelper.OnButtonClickListener() {
                        @Override
                        public void onClick(View v, AlertDialog dialog) {
                            Preferences perf = Preferences.getInstance(activity.getApplicationContext());
                            UpdateModuleInfo.Data.Config config = perf.getUserConfig();
                            goTel(config.kvbSupportPhone);
                            downloadDialog.dismiss();
                        }
                    }, null);
                    return false;
                }
                e.printStackTrace();
                return true;
            }
        }

        @android.webkit.JavascriptInterface
        public void goAPP(String pkn, String acn) {
            if (activity == null)
                return;
            try {
                Intent intent = new Intent();
                ComponentName cn = new ComponentName(pkn, acn);
                if (cn.getPackageName().equals(activity.getPackageName())
                        && !activity.getPackageManager().getActivityInfo(cn, 0).exported)
                    return;
                intent.setComponent(cn);
                intent.setAction("android.intent.action.MAIN");
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @android.webkit.JavascriptInterface
        public void showText(String text) {
            if (activity == null)
                return;
            ToastUtil.show(activity.getApplicationContext(), text);
        }

        @android.webkit.JavascriptInterface
        public void goBack() {
            if (activity == null)
                return;
            activity.finish();
        }

        @android.webkit.JavascriptInterface
        public void goLogin() {
            if (activity == null)
                return;
            app.common.navigation.ActivityLauncher.start(activity, "", "", -1);
        }

        @android.webkit.JavascriptInterface
        public void KD_JSBridge(String msg) {
            if (TextUtils.isEmpty(msg))
                return;
            try {
                JSONObject json = new JSONObject(msg);
                WebMoreModelInfo topModel = new WebMoreModelInfo();
                topModel.title = json.optString("title");
                topModel.subTitle = json.optString("subTitle");
                topModel.isRefresh = json.optBoolean("isRefresh");
                topModel.titleBgColor = json.optString("titleBgColor");
                JSONObject topBtnjson = null;
                WebMoreModel topBtnModel = null;
                if (json.has("specialBtn")) {
                    topBtnjson = json.getJSONObject("specialBtn");
                    topBtnModel = WebMoreModel.getIns(topBtnjson.optString("type"));
                    topModel.specialBtn = topBtnModel;
                    if (topBtnModel != null) {
                        topBtnModel.type = topBtnjson.optString("type");
                        topBtnModel.icon = topBtnjson.optString("icon");
                        topBtnModel.text = topBtnjson.optString("text");
                        topBtnModel.iconBtn = topBtnjson.optString("iconBtn");
                        topBtnModel.iconBtnNight = topBtnjson.optString("iconBtnNight");//夜间模式
                        topBtnModel.title = topBtnjson.optString("title");
                        topBtnModel.url = topBtnjson.optString("url");
                        topBtnModel.content = topBtnjson.optString("content");
                        topBtnModel.image = topBtnjson.optString("image");
                        topBtnModel.android_2 = topBtnjson.optString("android");
                        topBtnModel.isLogin = topBtnjson.optBoolean("isLogin");
                    }
                }

                JSONArray moreArr = null;
                if (json.has("btn")) {
                    moreArr = json.getJSONArray("btn");
                    topModel.btn = new ArrayList<WebMoreModel>();
                    JSONObject moreObject = null;
                    WebMoreModel moreModel = null;
                    for (int i = 0; i < moreArr.length(); i++) {
                        moreObject = moreArr.getJSONObject(i);
                        moreModel = WebMoreModel.getIns(moreObject.optString("type"));

                        if (moreModel != null) {
                            moreModel.type = moreObject.optString("type");
                            moreModel.icon = moreObject.optString("icon");
                            moreModel.text = moreObject.optString("text");
                            moreModel.iconBtn = moreObject.optString("iconBtn");
                            moreModel.title = moreObject.optString("title");
                            moreModel.url = moreObject.optString("url");
                            moreModel.content = moreObject.optString("content");
                            moreModel.image = moreObject.optString("image");
                            moreModel.android_2 = moreObject.optString("android");
                            moreModel.isLogin = moreObject.optBoolean("isLogin");

                            topModel.btn.add(moreModel);
                        }
                    }

                    topModel.btn.trimToSize();
                }
                if (infoListener != null) {
                    infoListener.onInfo(topModel);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public final static int FILECHOOSER_RESULTCODE = 1234;

    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (pageStartTime == 0) {
                pageStartTime = System.currentTimeMillis();
            }
            if (!TextUtils.isEmpty(currentUrl)) {
                pageDurations.put(currentUrl, System.currentTimeMillis() - pageStartTime);
            }
            pageStartTime = System.currentTimeMillis();
            currentUrl = url;
            if (userWebViewClient != null) {
                userWebViewClient.onPageStarted(view, url, favicon);
            }
            setBackgroundColor(getResources().getColor(AppResources.ColorRes.sk_card_bg));
            LogUtil.log("onPageStarted:" + url);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (isNotLoadSuperLink) {
                return true;
            }

            if (!TextUtils.isEmpty(url) && url.startsWith("wvjbscheme")) {
                return true;
            }
            if (userWebViewClient != null && userWebViewClient.shouldOverrideUrlLoading(view, url)) {
                return true;
            }

            if (url.contains(".apk")) {
                String fileName;
                try {
                    fileName = url.substring(url.lastIndexOf("/") + 1);
                } catch (Exception ex) {
                    fileName = randomFileName();
                }
                showDownloadConfirm(fileName, url);
                return true;
            }
            if (url.startsWith("http") || url.startsWith("https")) {
                loadUrl(url);
            } else if (url.startsWith("tel:")) {
                // 打电话
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    LogUtil.log("跳转失败 当前action：" + url);
                }
            } else if (url.startsWith("mailto:")) {
                // 发送邮件
                try {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    LogUtil.log("跳转失败 当前action：" + url);
                }
            } else {
                // 其他跳转
                try {
                    stopLoading();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    getContext().startActivity(intent);

                } catch (Exception e) {
                    return true;
                }
            }
            return true;
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            if (userWebViewClient != null) {
                userWebViewClient.onPageFinished(view, url);
            }
            //不为加载失败的情况下显示
            if (!hasLoadError) {
                setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            //隐藏view
            EventBus.getDefault().post(new ExitEvent());
            setVisibility(View.GONE);
            hasLoadError = true;
        }

    };


    WebChromeClient webChromeClient = new WebChromeClient() {


        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (userWebChromeClient != null) {
                userWebChromeClient.onReceivedTitle(view, title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (userWebChromeClient != null) {
                userWebChromeClient.onProgressChanged(view, newProgress);
            }

        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            if (activity == null)
                return;
            filePathCallback = valueCallback;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            activity.startActivityForResult(
                    Intent.createChooser(i, "File Chooser"),
                    FILECHOOSER_RESULTCODE);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            if (activity == null)
                return;
            filePathCallback = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            activity.startActivityForResult(Intent.createChooser(i,
                    "file Browser"), FILECHOOSER_RESULTCODE);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                    String acceptType, String capture) {
            if (activity == null)
                return;
            filePathCallback = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            activity.startActivityForResult(
                    Intent.createChooser(i, "File Chooser"),
                    FILECHOOSER_RESULTCODE);
        }
    };


    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILECHOOSER_RESULTCODE && activity != null) {
            if (filePathCallback == null)
                return;
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                    : intent.getData();
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        }

    }

    private AlertDialog downloadDialog = null;
    private String pendingFileName;
    private String pendingUrl;

    private void startDownload(String fileName, String fileUrl) {
        ToastUtil.show(activity.getApplicationContext(), "正在下载");
        DownloadManager.getInstance(activity.getApplicationContext()).download(fileUrl, fileName, AppConfig.downloadDir, 1, new DownloadManager.DownloadListener() {

            @Override
            public void onFinish(DownloadRequest downloadinfo) {
                ApkUtils.installApk(activity.getApplicationContext(), AppConfig.downloadDir + "/" + fileName, "com.alnobex.daldario.fileprovider");
            }

            @Override
            public void onFail() {
            }
        });
    }


    private void showDownloadConfirm(String fileName, String url) {
        pendingFileName = fileName;
        pendingUrl = url;
        if (downloadDialog == null) {
            downloadDialog = DialogHelper.create(activity).showConfirmDialog("是否下载当前Apk", "立刻下载", "不了",
                    new DialogHelper.OnButtonClickListener() {

                        @Override
                        public void onClick(View v, AlertDialog dialog) {
                            downloadDialog.dismiss();
                            startDownload(pendingFileName, pendingUrl);
                        }
                    }, null);

        } else {
            if (!downloadDialog.isShowing()) {
                downloadDialog.show();
            }
        }
    }
}

/*
 * Extends the platform WebView with navigation, font and file-picking behaviour that host screens
 * configure through setters. Settings are applied while the view is built, and default clients
 * handle page events first and then pass them on to optional clients supplied by the caller. Each
 * page's time on screen is recorded by URL, and back navigation uses these times to skip pages
 * that were shown only briefly. A two-finger pinch rescales the default font size when that
 * feature is turned on. File-chooser requests from a page stay pending until the host activity
 * passes its activity results to handleFileResult.
 */
package com.rentalio.hybridweb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import d7.FileChooser;
import helper.ActivityHelper;

import com.android.sdk.util.ToastUtil;

import java.util.HashMap;
import java.util.UUID;

import de.greenrobot.event.EventBus;

import oj.WebErrorEvent;
import oj.HttpErrorEvent;

import app.web.ApkDownloadDialog;

import com.android.sdk.util.Logger;

import xt.ColorUtil;

import app.resource.ResourceIds;

import app.webbridge.JsBridge;

/**
 * The view keeps all of its state in public fields, and its inner clients read and write these
 * fields directly.
 */
public class BaseWebView extends WebView {

    public Activity activity;
    public ApkDownloadDialog shareHelper;
    public ValueCallback<Uri[]> filePathCallback;
    public FileChooser fileChooser;
    public boolean supportChangeFontSize;

    /**
     * A history entry counts as a real visit only when its recorded duration is strictly greater
     * than this value.
     */
    public final int dwellThreshold = 600; // 600毫秒
    /**
     * Each entry is keyed by URL, so a later visit to the same URL replaces the duration stored
     * for the earlier one.
     */
    public final HashMap<String, Long> pageDurations = new HashMap<>();
    /**
     * Holds the start time of the page in currentUrl; onPageStarted resets both of them on every
     * navigation.
     */
    public long pageStartTime = 0;
    public String currentUrl = "";
    public WebViewClient myWebViewClient = null;
    public WebChromeClient myWebChromeClient = null;
    public int curFontSize;
    /**
     * The finger distance at the last rescale, used as the denominator of the next scale ratio.
     */
    public float lastSpacing;
    public int touchPointerCount = 0;
    /**
     * This is a float accumulator, so small pinch steps are not lost to int truncation; the value
     * 0 means it has not been read from settings yet.
     */
    public float baseFontSize = 0f; // 基准字体大小
    public boolean fontMinToasted;
    public boolean fontMaxToasted;
    /**
     * When true, shouldOverrideUrlLoading consumes every navigation before any other check runs.
     */
    public boolean isNotLoadSuperLink = false;
    /**
     * When false, canGoBack and goBack use the plain WebView history and ignore dwell times.
     */
    public boolean canGoBackEnabled = true;

    public boolean needAddParams;

    public final Context appContext;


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

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.appContext = context.getApplicationContext();
        init();

    }


    private void init() {

        setBackgroundColor(Color.TRANSPARENT);
        // The background is set before this return, so layout previews still show a transparent
        // view; everything after it needs a live runtime.
        if (isInEditMode()) return;
        Logger.trace("goShare init--->" + Thread.currentThread());
        // activity stays null when the view is built from a non-Activity context, and that null is
        // still passed to the helpers used later.
        if (getContext() instanceof Activity) {
            activity = (Activity) this.getContext();
        }
        shareHelper = new ApkDownloadDialog();


        //webview设置
        configureSettings();
    }

    /* 获取双指之间的距离 */
    private float spacing(MotionEvent event) {
        // Uses pointer indices 0 and 1, so at least two pointers must be down; for example, points
        // (0,0) and (3,4) give 5.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((x * x) + (y * y));
    }

    /*
     * 根据驻留时间来判断能不能点击返回键
     * 驻留时间不超过 dwellThreshold 的页面会被跳过
     * */
    @Override
    public boolean canGoBack() {
        boolean canGoBack = super.canGoBack();
        if (!canGoBackEnabled) return canGoBack;
        if (canGoBack) {
            WebBackForwardList webBackForwardList = this.copyBackForwardList();
            int currentIndex = webBackForwardList.getCurrentIndex();
            int back = currentIndex - 1;
            // Example: history A(2000 ms), B(300 ms) with current C at index 2; back=1 is skipped
            // because 300 ≤ 600, back=0 stops because 2000 > 600, so the result is true. If no
            // entry qualifies, back ends at -1 and the result is false.
            while (back >= 0) {
                // 判断上一个页面的驻留时间，不满足停留时间就返回上上一个
                String url = webBackForwardList.getItemAtIndex(back).getUrl();
                // A URL that was never timed counts as 0 and is therefore always skipped.
                long duration = pageDurations.containsKey(url) ? pageDurations.get(url) : 0;
                if (duration > dwellThreshold) break;
                back--;
            }
            canGoBack = back >= 0;
        }
        return canGoBack;
    }

    @Override
    public void goBack() {
        if (!canGoBackEnabled) {
            super.goBack();
            return;
        }
        // This repeats the scan in canGoBack, so the two agree; any change to one must be made to
        // the other.
        WebBackForwardList backForwardList = this.copyBackForwardList();
        int currentIndex = backForwardList.getCurrentIndex();
        int back = currentIndex - 1;
        while (back >= 0) {
            // 判断上一个页面的驻留时间，不满足停留时间就返回上上一个
            String url = backForwardList.getItemAtIndex(back).getUrl();
            long duration = pageDurations.containsKey(url) ? pageDurations.get(url) : 0;
            if (duration > dwellThreshold) break;
            back--;
        }
        if (back >= 0) {
            // The offset is negative. In the A/B/C example it is 0 - 2 = -2, which skips B. When
            // no entry qualifies, nothing happens.
            this.goBackOrForward(back - currentIndex);
        }
    }

    @Override
    public void loadUrl(String url) {
        Logger.debug("webview load url: " + url);
        // needAddParams only adds a log line here; the URL is passed on unchanged.
        if (needAddParams) {
            Logger.debug("add param webview load url: " + url);
        }
        super.loadUrl(url);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When font pinching is off, every event goes straight to the WebView.
        if (!supportChangeFontSize) return super.onTouchEvent(event);

        // 在第一次触摸时获取基准字体大小
        if (baseFontSize == 0) {
            baseFontSize = this.getSettings().getDefaultFontSize();
        }
        // ACTION_MASK removes the pointer-index bits, so POINTER_DOWN and POINTER_UP match
        // whichever finger caused them.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: // 用户开始触摸屏幕
                touchPointerCount = 1;
                break;
            case MotionEvent.ACTION_UP://用户手指离开屏幕
                touchPointerCount = 0;
                break;
            case MotionEvent.ACTION_POINTER_DOWN://又一根手指按下
                lastSpacing = spacing(event);
                touchPointerCount++;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                touchPointerCount--;
                break;
            case MotionEvent.ACTION_MOVE: // 用户在屏幕上移动触点
                // The 1-pixel dead band ignores jitter. Example: lastSpacing 200 and new 250 give
                // scale 1.25, which turns base 16 into 20.
                if (touchPointerCount >= 2) {
                    //触发缩放的最小距离变化
                    float delta = 1.0F;
                    float newLengthSpacing = spacing(event);
                    if (newLengthSpacing > lastSpacing + delta) {
                        // 放大
                        float scale = newLengthSpacing / lastSpacing;
                        zoomFontSize(scale);
                        // Because lastSpacing is reset after each step, every step is relative to
                        // the previous one and the scales multiply over a gesture.
                        lastSpacing = newLengthSpacing;
                    }
                    if (newLengthSpacing < lastSpacing - delta) {
                        // 缩小
                        float scale = newLengthSpacing / lastSpacing;
                        zoomFontSize(scale);
                        lastSpacing = newLengthSpacing;
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * This is called from init during construction, so every field it uses must already be
     * initialised by then.
     */
    public final void configureSettings() {
        //开启Javascript
        this.getSettings().setJavaScriptEnabled(true);
        this.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //开启访问文件
        this.getSettings().setAllowFileAccess(true);
        this.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        this.getSettings().setUseWideViewPort(true);

        //以下一段是利用缓存机制
        this.getSettings().setDatabaseEnabled(true);
        String dir = getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        this.getSettings().setDatabasePath(dir);
        this.getSettings().setAppCacheEnabled(true);
        String appCacheDir = getContext().getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        this.getSettings().setAppCachePath(appCacheDir);

        //开启DOM storage
        this.getSettings().setDomStorageEnabled(true);
        this.getSettings().setPluginState(WebSettings.PluginState.ON);

        this.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The user-agent suffix is therefore added once, at construction.
        updateUserAgent();

        //关闭内置缩放放大调节方式
        this.getSettings().setBuiltInZoomControls(false);
        this.getSettings().setSupportZoom(false);
        // 因为后面使用双指缩放修改字体大小，所有设置为 100
        this.getSettings().setTextZoom(100);
        this.getSettings().setLightTouchEnabled(true);
        this.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        setWebViewClient(defaultWebViewClient);
        setWebChromeClient(defaultWebChromeClient);
        // This runs after the zoom settings above, so built-in zoom, zoom support and the wide
        // viewport end up enabled; the later call wins.
        setCanZoom(true);

        // Returning false leaves the long press unconsumed, so the WebView's default long-press
        // handling still runs.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
    }

    /**
     * Field initialisers run after super() but before the constructor body, so this client exists
     * when init calls configureSettings.
     */
    public WebViewClient defaultWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (myWebViewClient != null)
                myWebViewClient.onPageFinished(view, url);

            // The view becomes visible again only if no main-frame error was reported since the
            // last onPageStarted.
            if (!hasReceivedError) {
                setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // 记录上一个页面的驻留时间
            if (pageStartTime == 0) {
                pageStartTime = System.currentTimeMillis();
            }
            if (!TextUtils.isEmpty(currentUrl)) {
                long endTime = System.currentTimeMillis();
                long dwellTime = endTime - pageStartTime;
                // The outgoing page's dwell time runs from its own start to this one. Example:
                // started at 10000 and next start at 10450 gives 450, so back navigation will skip
                // it.
                pageDurations.put(currentUrl, dwellTime);
            }
            pageStartTime = System.currentTimeMillis();
            currentUrl = url;
            // The error flag is cleared for each new navigation, so an earlier failure does not
            // keep the view hidden.
            hasReceivedError = false;
            if (myWebViewClient != null)
                myWebViewClient.onPageStarted(view, url, favicon);

            Logger.debug("onPageStarted:" + url);
        }

        //请求失败回调
        @Override
        public void onReceivedError(WebView webview, WebResourceRequest request, WebResourceError error) {
            // 仅处理主框架加载错误
            if (request.isForMainFrame()) {
                // 发出 webview 加载的错误信息
                EventBus.getDefault().post(new WebErrorEvent());
                // Failures of sub-resources are ignored; only a main-frame failure hides the view
                // and posts the event.
                setVisibility(View.GONE);
                hasReceivedError = true;
            }

        }

        //请求失败回调
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            Logger.info("TestWebView", "====onReceivedHttpError===");
            // Posted for every failing request, sub-resources included, without changing
            // visibility.
            EventBus.getDefault().post(new HttpErrorEvent(errorResponse));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // These checks come before the caller's client, so it never sees these URLs or the
            // scheme prefix.
            if (isNotLoadSuperLink) {
                return true;
            } else if (!TextUtils.isEmpty(url) && url.startsWith("wvjbscheme")) {
                return true;
            }
            // A false result from the caller's client falls through to the built-in routing below.
            if (myWebViewClient != null) {
                boolean result = myWebViewClient.shouldOverrideUrlLoading(view, url);
                if (result) {
                    return result;
                }
            }

            // URLs with this prefix load in this view with a fixed Referer header added.
            if (url.startsWith("https://wx.tenpay.com")) {
                HashMap<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", "https://merchant.example/");
                loadUrl(url, extraHeaders);
                return true;
            }

            //--- 公用部分拦截
            if (url.startsWith("https://work.weixin.qq.com")) {
                ActivityHelper.openUrl(activity, url);
                return true;
            } else if (url.contains(".apk")) {
                String fileName;
                try {
                    fileName = url.substring(url.lastIndexOf("/") + 1);
                } catch (Exception e) {
                    fileName = UUID.randomUUID().toString();
                }
                shareHelper.showConfirmDialog(activity, fileName, url);
                return true;
            } else if (url.startsWith("http") || url.startsWith("https")) {
                loadUrl(url);
                return true;
            } else if (url.startsWith("tel:")) {
                try {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    // Start  activity.
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    // Deal with failures.
                    Logger.debug("跳转失败 当前action：" + url);
                }
                return true;
            } else if (url.startsWith("mailto:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    // Start  activity.
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    // Deal with failures.
                    Logger.debug("跳转失败 当前action：" + url);
                }
                return true;
            }

            // Any other scheme is handed to the system. Loading is stopped first, and the method
            // always reports the URL as handled.
            try {
                stopLoading();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                getContext().startActivity(intent);
            } catch (Exception e) {
                // 没有可以打开此链接的应用时忽略
            }
            return true;


        }
    };

    /**
     * Progress and title events go to the platform's default handling first and then to the
     * caller's chrome client, if one is set.
     */
    public WebChromeClient defaultWebChromeClient = new WebChromeClient() {
        //该方法回调表示页面载入过程中
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            if (myWebChromeClient != null)
                myWebChromeClient.onProgressChanged(webView, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            if (myWebChromeClient != null)
                myWebChromeClient.onReceivedTitle(webView, title);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {

            // 5.0及以上
            if (BaseWebView.this.filePathCallback != null) {
                // A still-pending callback is answered with null before it is replaced, so each
                // callback the WebView gives out gets exactly one answer.
                BaseWebView.this.filePathCallback.onReceiveValue(null);
                BaseWebView.this.filePathCallback = null;
            }
            BaseWebView.this.filePathCallback = filePathCallback;
            // The chooser is created once and reused. Its listener reads the field at call time,
            // so it always answers the newest callback.
            if (fileChooser == null) {
                fileChooser = new FileChooser();
                fileChooser.setListener(new FileChooser.FileChooserListener() {
                    @Override
                    public void onCancelled() {
                        BaseWebView.this.filePathCallback.onReceiveValue(null);
                        BaseWebView.this.filePathCallback = null;
                    }

                    @Override
                    public void onFailed() {
                        BaseWebView.this.filePathCallback.onReceiveValue(null);
                        BaseWebView.this.filePathCallback = null;
                    }
                });
            }
            // 5174：拍照结果，5175：选择文件结果
            fileChooser.openChooser(activity, 5174, 5175);
            // Returning true tells the WebView the result will arrive later through the stored
            // callback.
            return true;
        }
    };

    //设置回调
    public void setMyWebViewClient(WebViewClient myWebViewClient) {
        this.myWebViewClient = myWebViewClient;
    }

    public void setCanGoBack(boolean enable) {
        this.canGoBackEnabled = enable;
    }

    public void setIsNotLoadSuperLink(boolean enable) {
        this.isNotLoadSuperLink = enable;
    }

    public void setJsOperation(JsBridge jsBridge) {
        // Page script reaches the bridge as a global object named js_operation.
        addJavascriptInterface(jsBridge,"js_operation");
    }

    //设置回调
    public void setMyWebChromeClient(WebChromeClient myWebChromeClient) {
        this.myWebChromeClient = myWebChromeClient;
    }

    public void setNeedAddParams(boolean needAddParams) {
        this.needAddParams = needAddParams;
    }

    /**
     * Set in onReceivedError, cleared in onPageStarted and read in onPageFinished.
     */
    public boolean hasReceivedError;

    /**
     * 更新webview中userAgent的信息
     */
    public void updateUserAgent() {
        // The original string is cached on the first call, so repeated calls rebuild from it
        // instead of adding the suffix again. In dark mode the result is the original string, then
        // "; oil_", then the version, followed directly by "theme=1".
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = this.getSettings().getUserAgentString();
        }
        int dest = 0;
        if (ColorUtil.isDarkMode(appContext)) {
            dest = 1;
        }
        this.getSettings().setUserAgentString(userAgent + "; oil_" + ToastUtil.getVersion(appContext) + "theme=" + dest);
    }

    /**
     * Because it is still "" when init runs, the first updateUserAgent call captures the WebView's
     * default string.
     */
    public String userAgent = "";

    public void setCanZoom(boolean canZoom) {
        this.getSettings().setBuiltInZoomControls(canZoom);
        this.getSettings().setLoadWithOverviewMode(canZoom);
        this.getSettings().setUseWideViewPort(canZoom);
        this.getSettings().setSupportZoom(canZoom);
        // The on-screen zoom buttons stay hidden whatever the value of canZoom.
        this.getSettings().setDisplayZoomControls(false);
    }

    /* 设置字体大小 */
    public void setCurFontSize(int curFontSize) {
        // This changes settings and curFontSize but leaves baseFontSize alone, so the next pinch
        // scales from the accumulator instead of this value.
        this.curFontSize = curFontSize;
        if (this.getSettings() != null) {
            this.getSettings().setDefaultFontSize(this.curFontSize);
        }
    }

    public int getCurFontSize() {
        return this.curFontSize;
    }

    public final void zoomFontSize(float scale) {
        // Example: base 28 at scale 1.2 gives 33.6, truncated to 33, which is clamped to 30 with
        // one toast. The base keeps 33.6 unclamped, so shrinking must bring it below 31 before the
        // size visibly changes.
        baseFontSize = baseFontSize * scale;
        curFontSize = (int) (baseFontSize);
        if (curFontSize > 30) {
            if (!fontMaxToasted) {
                ToastUtil.show(appContext, getResources().getString(ResourceIds.webview_font_max));
                fontMaxToasted = true;
            }
            curFontSize = 30;
        } else if (curFontSize < 10) {
            if (!fontMinToasted) {
                ToastUtil.show(appContext, getResources().getString(ResourceIds.webview_font_min));
                fontMinToasted = true;
            }
            curFontSize = 10;
        } else {
            // The flags reset only inside the 10 to 30 range, so the toast shows again after the
            // size leaves a limit and reaches it once more.
            fontMinToasted = false;
            fontMaxToasted = false;
        }
        this.getSettings().setDefaultFontSize(curFontSize);
    }

    /**
     * 启用设置字体大小
     */
    public void setSupportChangeFontSize(boolean isSupport) {
        this.supportChangeFontSize = isSupport;
    }

    /**
     * The host activity must pass its onActivityResult data here; the two request codes match
     * those given to openChooser, and all other codes are ignored.
     */
    public void handleFileResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 5174) {
            if (filePathCallback == null) {
                return;
            }
            Uri[] results = resultCode == Activity.RESULT_OK && fileChooser != null
                    ? new Uri[]{fileChooser.getOutputUri()} : null;
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        } else if (requestCode == 5175) {
            if (filePathCallback == null) {
                return;
            }
            Uri[] results = null;
            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                if (dataString != null) {
                    // Only the single data URI is used; a cancelled pick or an empty result
                    // answers null so the page's chooser is released.
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

}

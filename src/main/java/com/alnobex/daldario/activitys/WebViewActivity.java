/*
 * Shows a web page in a BaseWebView under a title bar, configured by intent extras: a required url
 * plus title, bar color, right-side label and link, exit prompt, zoom, and whether an access token
 * is appended. currentUrl holds the address actually loaded. loadUrlWithToken rebuilds it from
 * url, and the reload button, refresh icon and reload broadcast each call it before loading again.
 * Page settings that reach onInfo are posted through MyHandler to applyModelInfo, which restyles
 * the bar and fills the more-menu list. Back steps through web history first and then finishes,
 * optionally after a confirm dialog. When the activity was opened from registration, finishing
 * posts a TickEvent once unless the page's goView cleared that.
 */
package com.alnobex.daldario.activitys;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.sdk.util.BitmapUtil;
import com.android.sdk.util.Logger;
import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.common.AbstractActivity;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.BaseListAdapter;
import com.alnobex.daldario.middleware.common.ViewHolder;
import com.alnobex.daldario.middleware.event.ExitEvent;
import com.alnobex.daldario.middleware.event.TickEvent;
import com.alnobex.daldario.middleware.modules.WebMoreModel;
import com.alnobex.daldario.middleware.modules.WebMoreModelInfo;
import com.alnobex.daldario.middleware.util.FontUtils;
import com.alnobex.daldario.middleware.view.BaseWebView;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;

public class WebViewActivity extends AbstractActivity implements BaseWebView.JsOperation.InfoListener {
    public TitleBar titleBar;
    public BaseWebView webView;
    private TextView titleView;
    private TextView closeView;
    private String url = "";
    private TextView rightText;
    private ImageView rightIcon;
    private ProgressBar progressBar;
    private LinearLayout rootLayout;
    private String title = "", rightLabel = "";
    private InputMethodManager inputMethodManager;
    private String rightUrl = "";
    private String exitTitle;
    private RelativeLayout backLayout;
    private WebMoreModelInfo moreModelInfo;
    private BaseListAdapter<WebMoreModel> moreAdapter;
    private PopupWindow morePopup;
    private ListView moreListView;
    /**
     * When false, loadUrlWithToken leaves currentUrl alone, so the plain url is what gets loaded.
     */
    private boolean needToken = true;//是否需要鉴权
    private Button reloadButton;
    private View networkFailureView;
    private boolean rightConsult = false;//右按钮是客服的链接
    public MyHandler handler;
    /**
     * Every load uses currentUrl. It starts as url and gets the token parameter appended while
     * needToken holds.
     */
    private String currentUrl = "";
    final String errorUrl = "file:///android_asset/error.html";

    /**
     * The receiver is registered in onCreate only after the url check passes, which is why
     * onDestroy's unregister sits inside a try.
     */
    ReloadBroadcastReciver reloadReceiver;//url改变信息接收器
    public boolean fromRegist;
    private boolean zoomEnabled = true;//是否支持缩放
    private TextView iconText;
    private boolean refresh = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // title_gone picks the alternate layout; both layouts must contain every id looked up
        // below.
        boolean title_gone = getIntent().getBooleanExtra("title_gone", false);
        fromRegist = getIntent().getBooleanExtra("isFromRegist", false);
        zoomEnabled = getIntent().getBooleanExtra("isZoom", true);
        handler = new MyHandler(this);
        if (title_gone) {
            setContentView(AppResources.LayoutRes.activity_webview_title_gone);
        } else {
            setContentView(AppResources.LayoutRes.activity_webview);
        }
        ImageView backIcon = (ImageView) findViewById(AppResources.id.iv_back);
        backIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The back arrow is an icon-font string rendered to a bitmap at size 50 in white.
        backIcon.setImageDrawable(BitmapUtil.toDrawable(FontUtils.createTextBitmap(backIcon.getContext(), getResources().getString(AppResources.StringRes.icons_title_ic_back), 50, getResources().getColor(AppResources.ColorRes.public_white))));
        titleView = (TextView) this.findViewById(AppResources.id.webview_title_name);
        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        rootLayout = (LinearLayout) this.findViewById(AppResources.id.llyt_root);
        this.titleBar = (TitleBar) this.findViewById(AppResources.id.titleBar);
        this.backLayout = (RelativeLayout) this.findViewById(AppResources.id.layout_back);
        closeView = (TextView) this.findViewById(AppResources.id.tv_close);
        networkFailureView = findViewById(AppResources.id.ll_network_failure);
        iconText = (TextView) findViewById(AppResources.id.tv_image);
        FontUtils.applyStyledText(iconText, getApplicationContext(), getResources().getString(AppResources.StringRes.icons_net_error));
        reloadButton = (Button) findViewById(AppResources.id.btn_reload);
        rightText = (TextView) this.findViewById(AppResources.id.tv_right);
        // Reload rebuilds currentUrl with the current token and clears the view's error flag
        // before loading again.
        reloadButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                loadUrlWithToken();
                webView.hasLoadError = false;
                webView.loadUrl(currentUrl);
            }
        });
        this.titleBar.setVisibility(View.VISIBLE);
        // 获取url值
        url = getIntent().getStringExtra("url");
        exitTitle = getIntent().getStringExtra("exit_title");
        title = getIntent().getStringExtra("title");
        // A missing extra replaces the field default with null, so the bar keeps its layout color;
        // an unparsable value is caught and printed.
        statusColor = getIntent().getStringExtra("status_color");
        rightLabel = getIntent().getStringExtra("right");
        rightUrl = getIntent().getStringExtra("righturl");
        rightConsult = getIntent().getBooleanExtra("righturl_zixun", false);
        if (!TextUtils.isEmpty(statusColor)) {
            try {
                titleBar.setBgColor(Color.parseColor(statusColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Without a url there is nothing to load, so the activity toasts and returns before the
        // receiver, listeners or web view are set up.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(getApplicationContext(), getString(AppResources.StringRes.webview_load_error));
            finish();
            return;
        }
        needToken = getIntent().getBooleanExtra("isNeedToken", true);
        reloadReceiver = new ReloadBroadcastReciver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.alnobex.daldario.reload");
        registerReceiver(reloadReceiver, filter);

        currentUrl = url;
        loadUrlWithToken();
        rightIcon = (ImageView) this.findViewById(AppResources.id.iv_right);
        Bitmap bitmap = FontUtils.createTextBitmap(backIcon.getContext(), getResources().getString(AppResources.StringRes.icons_title_ic_refresh), 50, getResources().getColor(AppResources.ColorRes.public_white));
        rightIcon.setImageDrawable(BitmapUtil.toDrawable(bitmap));

        TextView titleName = (TextView) this.findViewById(AppResources.id.webview_title_name);
        // Placeholder title, replaced further down by the title extra when that extra is
        // non-empty.
        titleName.setText("网页");
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(closeView.getWindowToken(), 0);
                }

                WebViewActivity.this.finish();
            }
        });
        // The bar's back button steps back in web history when it can and finishes only when there
        // is none, hiding the keyboard first.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(closeView.getWindowToken(), 0);
                    }
                    WebViewActivity.this.finish();
                }
            }
        });

        if (!TextUtils.isEmpty(rightLabel)) {
            // The label arrives URL-encoded. When present, it replaces the refresh icon with a
            // text button.
            rightLabel = URLDecoder.decode(rightLabel);
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(rightLabel);
            rightIcon.setVisibility(View.GONE);
        }
        rightIcon.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                loadUrlWithToken();
                webView.hasLoadError = false;
                webView.loadUrl(currentUrl);
            }
        });


        // Opens another WebViewActivity on rightUrl, titled with the label. When rightConsult is
        // set, the new page also gets a consultation right button with a fixed link.
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(WebViewActivity.this, WebViewActivity.class);
                intent.putExtra("url", rightUrl);
                intent.putExtra("title", rightLabel);
                if (rightConsult) {
                    intent.putExtra("right", WebViewActivity.this.getResources().getString(AppResources.StringRes.webview_consultation));
                    intent.putExtra("righturl", "http://utils.service-desk.example/kf/index.html");
                }
                WebViewActivity.this.startActivity(intent);
            }
        });

        progressBar = (ProgressBar) this.findViewById(AppResources.id.webview_progressbar);
        webView = (BaseWebView) this.findViewById(AppResources.id.webview);
        // The bridge's goView callback clears notifyOnFinish, so leaving after it posts no
        // TickEvent.
        webView.setJsOperation(new BaseWebView.JsOperation(this, this).setListener(new BaseWebView.JsOperation.ViewListener() {
            @Override
            public void goView() {
                notifyOnFinish = false;
            }
        }));
        Object jsOperation = getJsOperation();
        if (jsOperation != null) {
            // A subclass's own bridge answers the page under the same name, in place of the common one.
            webView.addJavascriptInterface(jsOperation, "js_operation");
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Zoom is switched off here; setCanZoom(true) is called below only when the isZoom extra,
        // default true, allows it.
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);//滚动条不占用空间，直接覆盖在网页上
        if (title != null && !title.equals("")) {
            titleName.setText(title);
        }


        if (zoomEnabled) {
            webView.setCanZoom(true);
        }
        webView.setMyWebViewClient(new WebViewClient() {
            @SuppressWarnings("static-access")
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                // After each page, the close button is shown only while web history exists,
                // because back then steps back instead of closing.
                if (webView.canGoBack()) {
                    if (closeView.getVisibility() != View.VISIBLE) {
                        closeView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (closeView.getVisibility() == View.VISIBLE) {
                        closeView.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
                webView.setBackgroundColor(WebViewActivity.this.getResources().getColor(AppResources.ColorRes.sk_whole_bg));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps every link inside this web view instead of handing it to
                // another app.
                return false;
            }


        });
        webView.setMyWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
            }
        });
        // currentUrl already carries the token when needToken holds. setupMorePopup then builds
        // the list that later page info fills.
        webView.loadUrl(currentUrl);
        setupMorePopup();
    }

    /**
     * 需要鉴权时，生成带token的currentUrl
     */
    private void loadUrlWithToken() {
        if (!needToken) {
            com.android.sdk.util.Logger.log("不加token");
            return;
        }
        // The token is joined with '?' or '&' depending on whether url already has a query: "p"
        // gives "p?accessToken=T" and "p?a=1" gives "p?a=1&accessToken=T". Each call starts from
        // url and reads AppConfig.accessToken afresh, so repeated calls never stack tokens.
        if (!url.contains("?")) {
            currentUrl = url + "?accessToken=" + AppConfig.accessToken;
        } else {
            currentUrl = url + "&accessToken=" + AppConfig.accessToken;
        }
        com.android.sdk.util.Logger.log("加token。。。url: " + url);
    }

    /**
     * EventBus delivery method for ExitEvent; it reveals the network failure view with its reload
     * button.
     */
    public void onEvent(ExitEvent exitEvent) {
        networkFailureView.setVisibility(View.VISIBLE);
    }

    /**
     * The info is passed through MyHandler so that applyModelInfo runs on the main thread that
     * created the handler, whichever thread calls onInfo.
     */
    @Override
    public void onInfo(WebMoreModelInfo info) {
        Message message = new Message();
        message.obj = info;
        handler.sendMessage(message);
    }

    /**
     * Holds the activity weakly so queued messages do not keep a closed activity alive, and drops
     * messages once the activity is gone or finishing.
     */
    static class MyHandler extends Handler {
        WeakReference<WebViewActivity> activityRef;

        public MyHandler(WebViewActivity activity) {
            activityRef = new WeakReference<WebViewActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            WebViewActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            activity.applyModelInfo(activity, (WebMoreModelInfo) msg.obj);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // webView is nulled after destroy, so onActivityResult's null check skips any late
        // results.
        if (webView != null) {
            webView.destroy();
            webView.onRelease();
            webView = null;
        }
        // The event is posted here only if finish has not already posted it, because finish clears
        // notifyOnFinish after posting.
        if (fromRegist && notifyOnFinish)
            EventBus.getDefault().post(new TickEvent());

        try {
            unregisterReceiver(reloadReceiver);
        } catch (Exception e) {
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (webView != null)
            webView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key order: web history first, then the exit confirmation when exit_title is set,
        // otherwise finish. The key is consumed in every branch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else if (!TextUtils.isEmpty(exitTitle)) {
                DialogHelper.create(WebViewActivity.this)
                        .showConfirmDialog(
                                exitTitle,
                                "确定", "取消",
                                new DialogHelper.OnButtonClickListener() {
                                    @Override
                                    public void onClick(View v, AlertDialog dialog) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                }, null);
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    private void applyModelInfo(WebViewActivity activity, WebMoreModelInfo info) {
        moreModelInfo = info;
        // isRefresh sets the refresh icon's visibility, overriding the hiding done for a right
        // label in onCreate.
        refresh = moreModelInfo.isRefresh;
        if (refresh) {
            rightIcon.setVisibility(View.VISIBLE);
        } else {
            rightIcon.setVisibility(View.GONE);
        }
        // A page-given bar color also switches the title and right text to a fixed light color. If
        // the color string cannot be parsed, the exception is printed and none of the three
        // change.
        String bgColor = activity.moreModelInfo.titleBgColor;
        if (!TextUtils.isEmpty(bgColor)) {
            try {
                activity.titleBar.setBackgroundColor(Color.parseColor(bgColor));
                activity.titleView.setTextColor(Color.parseColor("#f9fdff"));
                activity.rightText.setTextColor(Color.parseColor("#f9fdff"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String title = activity.moreModelInfo.title;
        if (!TextUtils.isEmpty(title)) {
            activity.titleView.setText(title);
        }

        // Right text shows only when specialBtn exists and is neither "share" nor icon-based, in
        // which case it uses the button's text.
        if (moreModelInfo.specialBtn == null) {
            activity.rightText.setVisibility(View.GONE);
        } else if (TextUtils.equals("share", activity.moreModelInfo.specialBtn.type)) {
            activity.rightText.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(moreModelInfo.specialBtn.iconBtn)) {
            activity.rightText.setVisibility(View.GONE);
            TextUtils.isEmpty(moreModelInfo.specialBtn.iconBtnNight);
        } else {
            activity.rightText.setVisibility(View.VISIBLE);
            activity.rightText.setText(moreModelInfo.specialBtn.text);
        }

        // The menu list is filled only when the page sends at least one item.
        if (moreModelInfo.btn != null && moreModelInfo.btn.size() > 0) {
            setupMoreAdapter(activity);
        }
    }

    private void setupMoreAdapter(final WebViewActivity activity) {
        activity.moreAdapter = new BaseListAdapter<WebMoreModel>(this, activity.moreModelInfo.btn, AppResources.LayoutRes.adapter_webmore) {

            // The size is captured when the adapter is built, and the last row hides its divider:
            // with 3 items, position 2 hides it.
            int itemCount = activity.moreModelInfo.btn.size();

            @Override
            public void convert(int position, ViewHolder viewHolder, WebMoreModel moreModel) {

                if (position == itemCount - 1) {
                    viewHolder.setVisibility2(AppResources.id.view_line, View.GONE);
                } else {
                    viewHolder.setVisibility2(AppResources.id.view_line, View.VISIBLE);
                }
                viewHolder.setText2(AppResources.id.textView_content, moreModel.text);

            }
        };
        activity.moreListView.setAdapter(activity.moreAdapter);
    }

    private void setupMorePopup() {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);

        View moreView = getLayoutInflater().inflate(AppResources.LayoutRes.view_webmore, null);

        // 120dp wide, sized to its content and focusable. The empty BitmapDrawable background
        // together with outside-touchable lets a tap outside dismiss it.
        morePopup = new PopupWindow(moreView, ToastUtil.dip2px(getApplicationContext(), 120), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        morePopup.setOutsideTouchable(true);
        morePopup.setFocusable(true);
        morePopup.setBackgroundDrawable(new BitmapDrawable());
        moreListView = (ListView) moreView.findViewById(AppResources.id.listView_more);
        moreListView.setDivider(null);

        moreListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt,
                                    long paramLong) {
                // moreAdapter is set only by setupMoreAdapter, so list items exist only after page
                // info with buttons has arrived.
                openMoreItem(moreAdapter.getItem(paramInt));
                morePopup.dismiss();
            }
        });
    }

    private void openMoreItem(WebMoreModel moreModel) {
        // Each menu item decides its own destination through jump.
        moreModel.jump(this);
    }

    private class ReloadBroadcastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Broadcasts are ignored once the activity is finishing; otherwise the page reloads
            // from a freshly built currentUrl.
            if (!WebViewActivity.this.isFinishing() && action.equals("com.alnobex.daldario.reload")) {
                loadUrlWithToken();
                webView.loadUrl(currentUrl);
            }
        }
    }

    /**
     * Cleared by the bridge's goView and after the first TickEvent post, so finish and onDestroy
     * together post the event once.
     */
    public boolean notifyOnFinish = true;
    /** Cleared when the page takes over its own back (a subclass's bridge); the back key here does not read it. */
    public boolean isClickBack = true;

    /** The page's JS bridge of a subclass, added under "js_operation" over the common one; none here. */
    public Object getJsOperation() {
        return null;
    }
    /**
     * Overwritten in onCreate by the status_color extra, even when that extra is absent.
     */
    private String statusColor = "#157ad5";


    public void finishImmediatelyFromHtml() {
        // Closes through finish, so the TickEvent rule there still applies.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Only activities opened with isFromRegist post TickEvent. The flag is then cleared so
        // that onDestroy does not post it again.
        if (fromRegist && notifyOnFinish) {
            EventBus.getDefault().post(new TickEvent());
            notifyOnFinish = false;
        }
    }
}

/*
 * Shows a trade risk agreement in a WebView with agree and disagree buttons, and reports the
 * user's choice to RiskManager.notifyPassed. The start method packs the agreement address, trade
 * account, scene and product fields into intent extras, which onCreate reads back before loading
 * the page; launching the screen any other way leaves them null. Agreeing also updates the futures
 * account step and records the click. Disagreeing, the back view, or destroying the screen with no
 * choice made all report false. Title callbacks from the JavaScript bridge pass through a handler
 * that holds the activity weakly.
 */
package com.veltarel.userrisk.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import com.nornelia.oilbasearchiteture.base.AbstractActivity;
import com.rentalio.hybridweb.BaseWebView;
import com.rentalio.hybridweb.model.WebMoreModelInfo;

import java.lang.ref.WeakReference;

import org.veltarel.account.UserData;

import app.webbridge.JsBridge;

import com.android.sdk.util.Logger;

import z9.WebIdRes;
import z9.WebLayoutRes;

import app.net2.AppContextHolder;
import app.futures.FuturesAccountApi;
import trade.risk.RiskManager;

/**
 * 交易风险提示
 * <p>
 * 注意：外部需通过静态方法 start(...) 启动，否则收不到协议参数
 */

public class TradeRiskTipWebActivity extends AbstractActivity implements JsBridge.TitleListener {

    public View errorView;
    public ProgressBar progressBar;

    public BaseWebView web;
    public Button notAgreeButton, agreeButton; //不同意，同意按钮

    public String riskUrl;
    /**
     * The empty default lasts only when getIntent() is null; a missing extra replaces it with
     * null.
     */
    public String tradeAccount = "";
    public String sceneKey, futureCode, futureType;

    /**
     * start writes these keys and readIntentExtras reads them, so both sides must use the same
     * constants.
     */
    private static final String RISK_URL = "risk_url";//风险协议地址
    private static final String TRADE_ACCOUNT_KEY = "tradeAccount_key"; //交易号
    private static final String SCENE_KEY = "scene_key";//交易场景
    private static final String FUTURE_TYPE_KEY = "future_type_key"; //内外盘
    private static final String FUTURE_CODE_KEY = "future_code_key"; //品种代码

    /**
     * Created in onCreate on the main thread, so its messages are handled on that thread.
     */
    public WebMessageHandler handler;

    /**
     * Every button path in onClick sets this; onDestroy reports a refusal only while it is still
     * false.
     */
    public boolean actionTaken = false;//点击了按钮或手动返回（同意风险协议或者不同意）


    /**
     * Any argument may be null and is read back as null. A null or empty riskUrl makes initWebView
     * load its fixed fallback page.
     */
    public static void start(Context context, String riskUrl, String tradeAccount, String sceneKey, String futureCode, String futureType) {
        Intent intent = new Intent(context, TradeRiskTipWebActivity.class);
        intent.putExtra(RISK_URL, riskUrl);
        intent.putExtra(TRADE_ACCOUNT_KEY, tradeAccount);
        intent.putExtra(SCENE_KEY, sceneKey);
        intent.putExtra(FUTURE_CODE_KEY, futureCode);
        intent.putExtra(FUTURE_TYPE_KEY, futureType);
        context.startActivity(intent);
    }

    public final void initListener() {
        // Both buttons go to this activity's onClick, which tells them apart by view id.
        agreeButton.setOnClickListener(this);
        notAgreeButton.setOnClickListener(this);
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            tradeAccount = intent.getStringExtra(TRADE_ACCOUNT_KEY);
            sceneKey = intent.getStringExtra(SCENE_KEY);
            riskUrl = intent.getStringExtra(RISK_URL);

            futureType = intent.getStringExtra(FUTURE_TYPE_KEY);
            futureCode = intent.getStringExtra(FUTURE_CODE_KEY);
        }
    }

    public final void initWebView() {
        Logger.log("TestAAA", "==initWebView==");
        // The bridge receives this activity as its context and as its TitleListener, whose
        // callbacks are onChangeTitle and onHideTitleBottomLine below.
        web.setJsOperation(new JsBridge(this, this, web));
        web.getSettings().setJavaScriptEnabled(true);// 设置支持javascript脚本
        web.getSettings().setLightTouchEnabled(true);
        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        web.getSettings().setBuiltInZoomControls(false);//是否显示缩放按钮
        web.getSettings().setSupportZoom(false); //是否支持缩放
        web.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE fetches the agreement from the network on every load instead of using a
        // cached copy.
        web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        web.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        web.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                Logger.log("TestAAA", "==WebViewClient=onPageFinished==");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The bar is shown at each page start and hidden either at page finish or by the
                // chrome client at 100 percent, whichever comes first.
                progressBar.setVisibility(View.VISIBLE);
                Logger.log("TestAAA", "==WebViewClient=onPageStarted==");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Nothing in this class hides the error view again, so once shown it stays up for
                // later loads.
                errorView.setVisibility(View.VISIBLE);//设置webview显示错误图片
                Logger.log("TestAAA", "==WebViewClient=onReceivedError==");
            }

            //网页https证书错误时
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // The default WebViewClient handling cancels the load, so a page with a
                // certificate error is not shown.
                super.onReceivedSslError(webView, handler, error);
                Logger.log("TestAAA", "==WebChromeClient==onReceivedSslError==");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView itself load followed links, keeping navigation
                // inside this screen.
                return false;
            }
        });

        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
                Logger.log("TestAAA", "==WebChromeClient==onProgressChanged=: " + newProgress);
            }

        });

        if (!TextUtils.isEmpty(riskUrl)) {
            web.loadUrl(riskUrl);
        } else {
            // Fallback address, used when no riskUrl was passed or it is empty.
            web.loadUrl("https://agreement.example/agreement/be9b75933f042595f988ace6c2e00b221e8aec37/index.html");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(WebLayoutRes.activity_trade_risktip_web);
        handler = new WebMessageHandler(this);
        // The views are looked up before initListener and initWebView use them, and
        // readIntentExtras runs before initWebView so that riskUrl is set when the page loads.
        web = (BaseWebView) findViewById(WebIdRes.webview);
        errorView = findViewById(WebIdRes.nel_error_view);
        progressBar = (ProgressBar) findViewById(WebIdRes.webview_progressbar);
        notAgreeButton = (Button) findViewById(WebIdRes.btn_risk_not_agree);
        agreeButton = (Button) findViewById(WebIdRes.btn_risk_agree);

        initListener();
        readIntentExtras();
        initWebView();
    }

    @Override
    public void onChangeTitle(WebMoreModelInfo webMoreModelInfo) {
        Message message = new Message();
        message.obj = webMoreModelInfo;
        // Posting through the handler runs the title styling on the main thread, whatever thread
        // the bridge calls from.
        handler.sendMessage(message);
    }

    /**
     * Static and holding only a weak reference, so a queued message does not keep a closed
     * activity alive. Messages for a collected or finishing activity are dropped.
     */
    public static class WebMessageHandler extends Handler {
        public WeakReference<TradeRiskTipWebActivity> activityRef;

        public WebMessageHandler(TradeRiskTipWebActivity activity) {
            this.activityRef = new WeakReference<TradeRiskTipWebActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            TradeRiskTipWebActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                activity.applyTitleStyle((WebMoreModelInfo) msg.obj);
            }
        }
    }

    public final void applyTitleStyle(WebMoreModelInfo webMoreModelInfo) {
        if (!TextUtils.isEmpty(webMoreModelInfo.titleBgColor)) {
        }
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == WebIdRes.btn_risk_agree) {
            // finish() only schedules destruction, so actionTaken is set before onDestroy checks
            // it, and no extra false is reported.
            finish();
            actionTaken = true;
            String uid = UserData.getInstance(AppContextHolder.getContext()).getUser().uid;
            // Sends the current user's uid, step "0" and the product code, with the last two
            // arguments empty.
            FuturesAccountApi.updateStep(AppContextHolder.getContext(), uid, "0", futureCode, "", "");
            // The click is recorded for this account, scene and product before success is
            // reported.
            RiskManager.getInstance().recordClickRisk(getApplicationContext(), tradeAccount, sceneKey, futureCode, futureType);
            RiskManager.getInstance().notifyPassed(true);
        } else if (vid == WebIdRes.btn_risk_not_agree) {
            finish();
            actionTaken = true;
            RiskManager.getInstance().notifyPassed(false);
        } else if (vid == WebIdRes.layout_back) {
            finish();
            actionTaken = true;
            RiskManager.getInstance().notifyPassed(false);
        }
    }


    @Override
    public void onHideTitleBottomLine() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //如果没有点击按钮，就认为不同意协议
    @Override
    public void onDestroy() {
        // Covers leaving by any route other than the buttons, such as the system back key. The
        // refusal is reported before super.onDestroy runs.
        if (!actionTaken) {
            RiskManager.getInstance().notifyPassed(false); //不同意
        }
        super.onDestroy();
        if (null != web) {
            // The WebView is destroyed and the reference cleared, so the page's resources are
            // released along with the screen.
            web.destroy();
            web = null;
        }
    }

}

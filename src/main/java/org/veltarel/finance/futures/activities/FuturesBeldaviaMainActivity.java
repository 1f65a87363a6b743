package org.veltarel.finance.futures.activities;

import android.app.AlertDialog;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.beldavia.app.cfmmckh.activity.BeldaviaMainActivity;

import util.ActivityUtil;
import app.net2.AppContextHolder;

import concurrent.AppExecutors;

import java.lang.reflect.Field;

import dialog.DialogBuilder;

import nj.AccountOpener;

import org.json.JSONObject;
import org.veltarel.account.UserData;

import q4.RiskAgreementApi;

import v2.WebViewClientDelegate;

import com.android.sdk.util.Logger;

import config.Constants;

import z9.FutureConfigManager;

public class FuturesBeldaviaMainActivity extends BeldaviaMainActivity {
    /**
     * These defaults are overwritten in onCreate whenever an intent exists, with null for any
     * missing extra.
     */
    public String recommendName = "Example Co.";
    public String inputElementName = "";
    public String recDepartment = "";
    public String branchNo = "";
    public String beldaviaUrl = "";
    public String bankCode = "";
    public WebView webView;
    public String uid;
    public String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extra is added before super.onCreate so that the superclass sees it during its own
        // setup.
        if (getIntent() != null) {
            getIntent().putExtra("packName", "com.example.futures");
        }

        super.onCreate(savedInstanceState);
        uid = UserData.getInstance(AppContextHolder.getContext()).getUser().uid;

        if (getIntent() != null) {
            recommendName = getIntent().getStringExtra("recommendName");
            inputElementName = getIntent().getStringExtra("inputElementName");
            recDepartment = getIntent().getStringExtra("recDepartment");
            branchNo = getIntent().getStringExtra("branchNo");
            beldaviaUrl = getIntent().getStringExtra("beldaviaUrl");
            bankCode = getIntent().getStringExtra("bankCode");
            phone = getIntent().getStringExtra("phone");
            Logger.printAll("FutureMainActivity::", "recommendName--" + recommendName,
                    "inputElementName--" + inputElementName, "recDepartment--" + recDepartment, "branchNo--" + branchNo,
                    "beldaviaUrl--" + beldaviaUrl, "bankCode---" + bankCode);
        }

        // The WebView is a private field of the SDK's activity, read it by reflection
        try {
            // getClass().getSuperclass() resolves to BeldaviaMainActivity only when the runtime
            // class is this one. A missing field or denied access is only printed, which leaves
            // webView null and the superclass's own client in place.
            Field wbField = getClass().getSuperclass().getDeclaredField("j");
            wbField.setAccessible(true);
            WebView wv = (WebView) wbField.get(this);
            // If the field is still null, neither the bridge nor the replacement client is
            // installed.
            if (wv != null) {
                // Exposed to page scripts under the name js_operation.
                wv.addJavascriptInterface(new BeldaviaJsBridge(uid, bankCode, phone), "js_operation");
                wv.setWebViewClient(new BeldaviaWebViewClient());
                webView = wv;
            }
        } catch (NoSuchFieldException e1) {
            e1.printStackTrace();
        } catch (IllegalAccessException e1) {
            e1.printStackTrace();
        }
    }

    public final void showExitDialog() {
        DialogBuilder.getInstance(this).showTwoButtonDialog("提示",
                "开户遇到问题？金牌客服为您排忧解难。",
                "联系客服",
                "确认关闭",
                new DialogBuilder.OnDialogClickListener() {
                    @Override
                    public void onClick(View view, AlertDialog dialog) {
                        AccountOpener.openCustomerService(FuturesBeldaviaMainActivity.this, Constants.ONLINE_SERVICE, "在线咨询");
                    }
                },
                new DialogBuilder.OnDialogClickListener() {
                    @Override
                    public void onClick(View view, AlertDialog dialog) {
                        finish();
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the exit dialog; super.onKeyDown is never called, and false is returned for
        // every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Injects the bank's scripts after a page loads and handles the back link,
     * delegating the remaining callbacks.
     */
    public class BeldaviaWebViewClient extends WebViewClient {

        /**
         * Handles the callbacks this client does not fully handle itself; onPageFinished also
         * forwards to it after injecting scripts.
         */
        public WebViewClientDelegate delegate = new WebViewClientDelegate(FuturesBeldaviaMainActivity.this);

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            Logger.info("futureUrl", url);
        }

        @Override
        public void onPageFinished(final WebView view, String url) {
            // Bank scripts run only with a bankCode; the future script runs 200 ms after the beldavia
            // one and is skipped if the activity has been destroyed by then.
            if (!TextUtils.isEmpty(bankCode)) {
                // Scripts are looked up by bankCode, and an empty script is skipped without being
                // evaluated.
                String beldavia = FutureConfigManager.getInstance().getBeldaviaScript(bankCode);
                if (!TextUtils.isEmpty(beldavia)) {
                    view.evaluateJavascript(beldavia, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }

                AppExecutors.getInstance().getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ActivityUtil.isFinishedOrDestroyed(FuturesBeldaviaMainActivity.this)) {
                            return;
                        }
                        String futureJs = FutureConfigManager.getInstance().getFutureScript(bankCode);
                        if (!TextUtils.isEmpty(futureJs)) {
                            view.evaluateJavascript(futureJs, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {

                                }
                            });
                        }
                    }
                }, 200);
            }

            // Runs after every load whether or not bankCode is set, since each newly loaded
            // document starts without the listener.
            injectBackClickListener(view);
            delegate.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Matched case-insensitively; the link produced by injectBackClickListener is consumed
            // here and never loaded.
            if ("objc://onBack".equalsIgnoreCase(url)) {
                FuturesBeldaviaMainActivity.this.showExitDialog();
                return true;
            }

            Logger.debug("FutureMainActivity::", "shouldOverrideUrlLoading=" + url);

            // Every other URL is left to the delegate's decision.
            return delegate.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            delegate.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            delegate.onReceivedSslError(view, handler, error);
        }
    }

    /**
     * Static, so the bridge keeps only the three values captured in onCreate and no reference to
     * the activity; the page calls its method on a WebView background thread.
     */
    public static class BeldaviaJsBridge {

        public final String userId;
        public final String bankCode;
        public final String phone;

        public BeldaviaJsBridge(String userId, String bankCode, String phone) {
            this.userId = userId;
            this.bankCode = bankCode;
            this.phone = phone;
        }

        // Called from the page; reports the state with the mobile number from the data JSON
        @JavascriptInterface
        public void onRequestCallback(String state, String data) {
            // Empty or null data skips parsing and submits with an empty mobile.
            String mobile = "";
            if (!TextUtils.isEmpty(data)) {
                try {
                    JSONObject expObj = new JSONObject(data);
                    // getString throws when the key is absent, so data without a mobile key is
                    // printed as an error and still submits with an empty mobile.
                    mobile = expObj.getString("mobile");
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }

            // Submits on every call, passing phone from the intent and mobile from the page as
            // separate values.
            RiskAgreementApi.submitOpenAccount(AppContextHolder.getContext(), userId, state, bankCode, phone, mobile);
        }
    }

    // Makes the page's nav bar button navigate to objc://onBack
    public final void injectBackClickListener(WebView webView) {
        // A null view is ignored, so no script runs.
        if (webView == null) {
            return;
        }

        // The listener is registered in the capture phase so it runs before the page's own
        // handlers. stopPropagation and preventDefault then block the nav bar's default action,
        // and the match requires the class attribute to equal exactly van-nav-bar__text.
        String js = "document.addEventListener('click',  function(event) {\n" +
                "            if (event.target.getAttribute('class') === 'van-nav-bar__text') {\n" +
                "                location.href = 'objc://onBack';\n" +
                "                event.stopPropagation();\n" +
                "                event.preventDefault();\n" +
                "            }\n" +
                "        }, true)";

        webView.evaluateJavascript(js, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }
}

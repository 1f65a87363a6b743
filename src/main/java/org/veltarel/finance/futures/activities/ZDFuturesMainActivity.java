/*
 * Opens a futures account flow: it reads the launch extras, shows a cancellable loading dialog,
 * and on a background thread downloads a script chosen by bankCode plus a shared account script,
 * saving both in ScriptCache under bankCode. Whether those downloads succeed or fail,
 * openBeldaviaPage then asks ManagerUtil for an address for brokerId and the device IP. The
 * callback checks the returned map, and any bad result shows a toast and closes the page. A valid
 * result forwards every launch extra, the address and the isIPV6 flag to
 * FuturesBeldaviaMainActivity, then finishes. The accountDialog field is shared by the show and
 * dismiss methods, and finish always dismisses it.
 */
package org.veltarel.finance.futures.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.beldavia.app.cfmmckh.common.HttpCallback;
import com.beldavia.app.cfmmckh.common.ManagerUtil;
import com.nornelia.oilbasearchiteture.base.AbstractActivity;

import fr.IpAddressUtils;
import com.android.sdk.util.ToastUtil;

import java.util.Map;

import concurrent.AppExecutors;
import dialog.DialogBuilder;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.android.sdk.util.Logger;
import z9.ScriptCache;
import z9.WebLayoutRes;

/**
 * 中登期货开户页面
 */
public class ZDFuturesMainActivity extends AbstractActivity {

    /**
     * Extra key for the bank code; its value matches the literal "bankCode" key written when
     * forwarding, so the next page reads it the same way.
     */
    public static final String BANK_CODE = "bankCode";

    /**
     * This default only lasts until onCreate, which overwrites it whenever an intent exists, with
     * null if the extra is absent.
     */
    public String recommendName = "示例推荐机构";//    推荐人姓名
    public String inputElementName = "";
    public String recDepartment = "";//    推荐人部门
    public String branchNo = "";//    分支机构代码
    public String brokerId = "";//      期货公司代码
    public String channel = "";
    /**
     * No default, so it stays null until onCreate reads it; it names the per-bank script and its
     * cache key.
     */
    public String bankCode;
    public String phone;

    /**
     * Built lazily by showLoadingDialog; dismissLoadingDialog resets it to null so the next show
     * builds a fresh dialog.
     */
    public AlertDialog accountDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(WebLayoutRes.future_activity_main_open_account);
        if (getIntent() != null) {
            brokerId = getIntent().getStringExtra("brokerId");
            channel = getIntent().getStringExtra("channel");
            recommendName = getIntent().getStringExtra("recommendName");
            inputElementName = getIntent().getStringExtra("inputElementName");
            recDepartment = getIntent().getStringExtra("recDepartment");
            branchNo = getIntent().getStringExtra("branchNo");
            bankCode = getIntent().getStringExtra(BANK_CODE);
            phone = getIntent().getStringExtra("phone");
        }
        // Starts the downloads at once, so the loading dialog appears as the page opens.
        loadAccountPage();
    }

    @Override
    public void finish() {
        // Closes the loading dialog before the window goes away, on every exit path, since each
        // callback branch ends in finish.
        dismissLoadingDialog();
        super.finish();
        // Passing 0 for both animations turns off the exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public final void showLoadingDialog() {
        if (accountDialog == null) {
            accountDialog = DialogBuilder.from(this).build();
            // The user may dismiss this by tapping outside or pressing back; that only hides the
            // dialog, and the background work still runs on.
            accountDialog.setCanceledOnTouchOutside(true);
            accountDialog.setCancelable(true);
        }
        // Guards against calling show on a dialog that is already visible.
        if (!accountDialog.isShowing()) {
            accountDialog.show();
        }
    }

    public final void dismissLoadingDialog() {
        // A dialog the user cancelled is no longer showing, so it is kept and reused by the next
        // showLoadingDialog rather than cleared.
        if (accountDialog != null && accountDialog.isShowing()) {
            accountDialog.dismiss();
            accountDialog = null;
        }
    }

    /**
     * 加载开户页面
     */
    public final void loadAccountPage() {
        showLoadingDialog();
        // Both downloads use blocking OkHttp calls, which Android forbids on the main thread.
        AppExecutors.getInstance().runOnBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    // The ts query value is the current time in milliseconds, so each request URL
                    // differs and no cached copy answers it.
                    String req = "https://static.futures.example/future/"
                            + bankCode + ".js?ts=" + System.currentTimeMillis();
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(req)
                            .build();
                    Response response = client.newCall(request).execute();
                    // A non-2xx status closes the response and throws, so control goes to the
                    // catch block below.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new Exception("HTTP " + response.code());
                    }
                    ResponseBody body = response.body();
                    String script = body.string();
                    // The bank script is stored before the second download, so it stays cached
                    // even if that download fails.
                    ScriptCache.instance().saveScript(bankCode, script);
                    script = downloadAccountScript();
                    // The shared account script is saved as the variables entry under the same
                    // bankCode key.
                    ScriptCache.instance().saveVariables(bankCode, script);
                    openBeldaviaPage();
                } catch (Exception e) {
                    e.printStackTrace();
                    openBeldaviaPage();
                }
            }
        });
    }

    /**
     * Blocks the calling thread and throws on a non-2xx status; its only caller here is the
     * background runnable.
     */
    public final String downloadAccountScript() throws Exception {
        String req = "https://static.futures.example/future/futuresAccount.js";
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(req)
                .build();
        Response response = client.newCall(request).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new Exception("HTTP " + response.code());
        }
        ResponseBody body = response.body();
        return body.string();
    }

    public final void openBeldaviaPage() {
        ManagerUtil.getBeldaviaUrl("https://app5bus.beldavia.com", brokerId,
                IpAddressUtils.getIpAddress(getApplicationContext()), new HttpCallback() {
                    @Override
                    public void success(final Map<String, Object> map) {
                        if (map == null) {
                            AppExecutors.getInstance().runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(ZDFuturesMainActivity.this, "获取访问地址为空");
                                    finish();
                                }
                            });
                            return;
                        }
                        // A missing sysStatus becomes "-1", so it takes the failure branch and
                        // shows the default sysInfo text.
                        final String sysStatus = map.get("sysStatus") == null ? "-1" : map.get("sysStatus").toString();
                        final String sysInfo = map.get("sysInfo") ==
                                null ? "系统服务异常" : map.get("sysInfo").toString();
                        // Only the status "0" goes on; any other value shows sysInfo and closes
                        // the page.
                        if (!"0".equals(sysStatus)) {
                            AppExecutors.getInstance().runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(ZDFuturesMainActivity.this, sysInfo);
                                    finish();
                                }
                            });
                            return;
                        }
                        String flag = (String) map.get("flag");
                        Logger.log("FutureMainActivity::flag:" + flag);
                        String beldaviaUrl = (String) map.get("url");
                        Intent intent = null;
                        // Flags "4" and "5" both lead to FuturesBeldaviaMainActivity; any other
                        // value, including a missing one, takes the toast-and-finish branch.
                        if ("4".equals(flag)) {
                            intent = new Intent(ZDFuturesMainActivity.this, FuturesBeldaviaMainActivity.class);
                        } else if ("5".equals(flag)) {
                            intent = new Intent(ZDFuturesMainActivity.this, FuturesBeldaviaMainActivity.class);
                        } else {
                            AppExecutors.getInstance().runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(ZDFuturesMainActivity.this, "响应值无效");
                                    finish();
                                }
                            });
                            return;
                        }
                        // isIPV6 is passed on as text, with "false" when the map lacks it.
                        intent.putExtra("isIPV6", map.get("isIPV6") == null ? "false" : map.get("isIPV6").toString());
                        intent.putExtra("brokerId", brokerId);
                        intent.putExtra("beldaviaUrl", beldaviaUrl);
                        intent.putExtra("channel", channel);
                        intent.putExtra("recommendName", recommendName);
                        intent.putExtra("inputElementName", inputElementName);
                        intent.putExtra("recDepartment", recDepartment);
                        intent.putExtra("branchNo", branchNo);
                        intent.putExtra("bankCode", bankCode);
                        intent.putExtra("phone", phone);
                        startActivity(intent);
                        // Finishing after the start removes this loading page from the back stack.
                        finish();
                    }

                    @Override
                    public void fail(String exception) {
                        AppExecutors.getInstance().runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(ZDFuturesMainActivity.this, "获取访问地址失败");
                                finish();
                            }
                        });
                    }
                });
    }

}

/*
 * Decides whether an action may go ahead after a risk-assessment tip, and reports the outcome
 * through IRiskTipResultListener. A local RiskTipCache keyed by scene and trade account is checked
 * first; if the tip is not marked there, the server status is queried. The shared instance holds
 * the pending listener in resultListener, and deliverRiskTipResult clears it before calling back.
 * recordClickRisk reports a click to the server and marks the cache on success, so a later check
 * for the same scene and account passes at once.
 */
package com.veltarel.userrisk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dalvalor.apifuture.model.RiskUserStatusModule;
import com.alnobex.daldario.activitys.WebViewActivity;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.daldario.oilnet.model.BaseRespModel;
import com.veltarel.userrisk.ui.TradeRiskTipWebActivity;

import api.RiskApi;
import com.android.sdk.util.Logger;
import utils.NetworkUtil;
import com.android.sdk.util.ToastUtil;
import cache.RiskTipCache;

import org.veltarel.net.exception.ResponseThrowable;
import org.veltarel.net.protocol.OnResponseHandlerListener;

/**
 * 用户风险测评确认提示
 */
public class RiskTipManager {

    public static RiskTipManager instance;

    /**
     * Built from the application context on the first checkRiskStatus, so recordClickRisk skips
     * the cache update until a check has run.
     */
    public RiskTipCache tipCache;

    /**
     * Listener of the latest check, replaced by each checkRiskStatus call.
     */
    public IRiskTipResultListener resultListener;

    public interface IRiskTipResultListener {
        void onIntentSelfRisk(boolean isIntentSelfRisk);

        void onRiskTipResultListener(boolean isPass);
    }

    /**
     * Double-checked locking, so concurrent first calls create only one instance.
     */
    public static RiskTipManager getInstance() {
        if (instance == null) {
            synchronized (RiskTipManager.class) {
                if (instance == null) {
                    instance = new RiskTipManager();
                }
            }
        }
        return instance;
    }

    /**
     * Forwards to the stored listener without clearing it.
     */
    public final void notifyIntentSelfRisk(boolean isIntentSelfRisk) {
        if (resultListener != null) {
            resultListener.onIntentSelfRisk(isIntentSelfRisk);
        }
    }

    public void notifyRiskTipResult(boolean isPass) {
        deliverRiskTipResult(resultListener, isPass);
    }

    /**
     * Clears the stored listener only if it is the same one, so the newer registration of a later
     * check survives. The given listener is still called even if it is no longer stored.
     */
    private void deliverRiskTipResult(IRiskTipResultListener listener, boolean isPass) {
        if (resultListener == listener) {
            resultListener = null;
        }
        if (listener != null) {
            listener.onRiskTipResultListener(isPass);
        }
    }

    public static void showRiskTipDirect(Context context, String tradeAccount, String scene,
                                         String futureCode, String futureType,
                                         boolean isNeedCheck, String riskType, String type, final String title, final String url) {

        // isNeedCheck is passed on as isFormat.
        showRiskTip(context, tradeAccount, scene, futureCode, futureType, isNeedCheck, riskType, type, title, url);

    }

    public static void showRiskTip(Context context, String tradeAccount, String scene, String futureCode, String futureType, boolean isFormat, String riskType, String type, final String title, final String url) {
        // A context that is not an Activity returns without any callback.
        if (!(context instanceof Activity)) {
            return;
        }

        Logger.log("TestRisk", "==11=" + url);

        // onIntentSelfRisk is ignored here, so when isFormat is false and the tip was not clicked,
        // nothing follows.
        getInstance().checkRisk((Activity) context, tradeAccount, scene, futureCode, futureType, isFormat, riskType, new IRiskTipResultListener() {
            @Override
            public void onIntentSelfRisk(boolean isIntentSelfRisk) {
            }

            @Override
            public void onRiskTipResultListener(boolean isPass) {
                if (isPass) {
                    Logger.log("TestRisk", "=22==" + url + "===" + isPass);
                    // "HTML5" opens WebViewActivity with the url and an optional title; any other
                    // type goes through PublicUtils.commonJump with an empty Intent.
                    if (TextUtils.equals(type, "HTML5")) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        if (!TextUtils.isEmpty(title)) {
                            intent.putExtra("title", title);
                        }
                        intent.putExtra("url", url);
                        context.startActivity(intent);
                    } else {
                        PublicUtils.commonJump(context, url, new Intent());
                    }
                }
            }
        });

    }

    public void checkRisk(Activity activity, final String tradeAccount, final String scene, final String futureCode, final String futureType,
                          final boolean isFormat,
                          final String riskType, final IRiskTipResultListener listener) {
        checkRiskStatus(activity, tradeAccount, scene, futureCode, futureType, isFormat, riskType, listener);
    }

    public final void checkRiskStatus(final Activity activity, final String tradeAccount, final String scene,
                                final String futureCode,
                                final String futureType, final boolean isFormat, final String riskType, final IRiskTipResultListener listener) {
        // Stored first so that notifyRiskTipResult in the cached branch reaches this listener.
        resultListener = listener;

        if (tipCache == null) {
            tipCache = new RiskTipCache(activity.getApplicationContext());
        }
        boolean isClicked = tipCache.isClicked(scene, tradeAccount);// 是否点击过

        if (isClicked) {
            // The cached pass skips the network entirely.
            notifyRiskTipResult(true); // 点击过, 直接显示
        } else {
            // When offline, only a toast is shown: the listener stays registered and gets no
            // result.
            if (NetworkUtil.isNetworkAvailable(activity)) {

                RiskApi.queryRiskUserStatus(activity, tradeAccount, scene, futureCode, futureType, isFormat, riskType, new OnResponseHandlerListener<RiskUserStatusModule>() {

                    @Override
                    public void onSuccess(RiskUserStatusModule model) {
                        if (model != null) {
                            // A click status reported by the server counts as a pass, just like
                            // the local cache.
                            if (model.isClickStatus()) {
                                deliverRiskTipResult(listener, true);
                            } else {
                                // The listener is registered again and the tip screen opens, so a
                                // later notifyRiskTipResult call can still reach it.
                                if (isFormat) {
                                    resultListener = listener;
                                    startTradeRiskWeb(activity, tradeAccount, scene, riskType, futureType, futureCode);
                                } else if (listener != null) {
                                    if (resultListener == listener) {
                                        resultListener = null;
                                    }
                                    listener.onIntentSelfRisk(false);
                                }
                            }
                        } else {
                            // A null model counts as a pass.
                            deliverRiskTipResult(listener, true);
                        }

                    }

                    @Override
                    public void onAsyncSuccess(RiskUserStatusModule module) {

                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {
                        // 接口异常,直接跳转到下一个流程
                        deliverRiskTipResult(listener, true);
                    }
                });
            } else {
                ToastUtil.showToast(activity, "网络不可用");
            }
        }

    }


    /**
     * A null activity does nothing.
     */
    public final void startTradeRiskWeb(Activity activity, final String tradeAccount, final String scene,
                                   String riskType, String futureType, String futureCode) {
        if (null != activity) {
            TradeRiskTipWebActivity.start(activity, riskType, tradeAccount, scene, futureCode, futureType);
        }
    }

    // 统计风险点击
    public void recordClickRisk(Context activity, String tradeAccount, String scene,
                                final String futureCode, String futureType) {
        // When offline, only a toast is shown and no request is sent.
        if (NetworkUtil.isNetworkAvailable(activity)) {
            Logger.log("TestRiskManager", "=requestNetRecordClickRisk==" + "tradeAccount: " + tradeAccount + " scene: " + scene + " futureCode: " + futureCode + " futureType: " + futureType);

            RiskApi.recordClickRisk(activity, tradeAccount, scene, futureCode, futureType, new OnResponseHandlerListener<BaseRespModel>() {
                @Override
                public void onSuccess(BaseRespModel model) {
                    // Only status 1000 marks the cache, and only if a check has already created
                    // tipCache; errors are ignored.
                    if (model != null && model.status == 1000) {
                        if (tipCache != null) {
                            tipCache.setClicked(scene, tradeAccount, true);
                            Logger.log("TestRiskManager", "=requestNetRecordClickRisk==" + "tradeAccount: " + model.toString());

                        }
                    }
                }

                @Override
                public void onAsyncSuccess(BaseRespModel model) {

                }

                @Override
                public void onError(ResponseThrowable throwable) {

                }
            });

        } else {
            ToastUtil.showToast(activity, "网络不可用");
        }
    }
}

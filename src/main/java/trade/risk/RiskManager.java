/*
 * Puts a risk-disclosure check in front of navigation to a futures link. checkRiskAndJump needs an
 * Activity; it asks the shared manager to check and, only on onRiskPassed(true), opens a
 * WebViewActivity for "HTML5" links or a generic jump otherwise. The check first reads a local
 * click record for the scene and account and passes at once on a hit. Otherwise, with network
 * available, it asks the server: a clicked status, null data or an error all pass; an unclicked
 * status opens the tip page when openRisk is set and rejects with false when it is not. The
 * pending callback is kept in a field so notifyPassed or notifyRejected can resolve it later.
 * recordClickRisk reports acceptance to the server and, on status 1000, updates the local record.
 */
package trade.risk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.futures.FuturesAccountApi;
import app.network.NetworkMonitor;
import app.util.ToastUtils;

import clickrecord.RiskClickRecord;

import com.dalvalor.apifuture.model.RiskUserStatusModule;
import com.alnobex.daldario.activitys.WebViewActivity;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.daldario.oilnet.model.BaseRespModel;
import com.veltarel.userrisk.ui.TradeRiskTipWebActivity;

import org.veltarel.net.exception.ResponseThrowable;
import org.veltarel.net.protocol.OnResponseHandlerListener;

import com.android.sdk.util.Logger;

public class RiskManager {
    public static RiskManager instance;

    /**
     * Created lazily by checkRiskStatus; recordClickRisk updates it only if a check has already
     * created it.
     */
    public RiskClickRecord clickRecordStore;

    /**
     * Holds the callback of the most recent check; each new check replaces it, so an earlier
     * unresolved callback can no longer be reached through notifyPassed or notifyRejected.
     */
    public RiskCallback callback;

    public interface RiskCallback {
        void onRiskPassed(boolean isRiskPassed);
        void onRiskRejected(boolean isRiskPassed);
    }

    public static RiskManager getInstance() {
        if (instance == null) {
            synchronized (RiskManager.class) {
                if (instance == null) {
                    instance = new RiskManager();
                }
            }
        }
        return instance;
    }

    /**
     * Passes the same arguments straight on to checkRiskAndJump.
     */
    public static void jumpWithRiskCheck(final Context context, String tradeAccount,
                                         String scene, String futureCode, String futureType,
                                         boolean openRisk, String riskUrl, final String futureLinkType,
                                         final String futureTitle, final String futureUrl) {
        checkRiskAndJump(context, tradeAccount,scene, futureCode, futureType, openRisk, riskUrl, futureLinkType, futureTitle, futureUrl);
    }

    public static void checkRiskAndJump(final Context context, String tradeAccount,
                                         final String scene, String futureCode, String futureType,
                                         boolean openRisk, String riskUrl, final String futureLinkType,
                                         final String futureTitle, final String futureUrl) {
        // Contexts that are not an Activity end here, with no check, no navigation and no message.
        if (!(context instanceof Activity)) {
            return;
        }
        Logger.debug("TestRisk", "==11="+futureUrl);
        getInstance().checkRisk((Activity) context, tradeAccount, scene, futureCode, futureType, openRisk, riskUrl, new RiskCallback() {
            @Override
            public void onRiskPassed(boolean isRiskPassed) {
                // Only a true value navigates; notifyPassed(false) reaches this method but does
                // nothing.
                if (isRiskPassed) {
                    Logger.debug("TestRisk", "=22=="+futureUrl+"==="+isRiskPassed);
                    // The comparison with "HTML5" is exact and case-sensitive; a title extra is
                    // added only when one is given.
                    if (TextUtils.equals(futureLinkType, "HTML5")) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        if (!TextUtils.isEmpty(futureTitle)) {
                            intent.putExtra("title", futureTitle);
                        }
                        intent.putExtra("url", futureUrl);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        PublicUtils.commonJump(context, futureUrl, intent);
                    }
                }
            }

            // A rejected check leaves the user where they are, with no navigation or message.
            @Override
            public void onRiskRejected(boolean isRiskPassed) {

            }
        });
    }

    /**
     * Forwards every argument unchanged to checkRiskStatus.
     */
    public void checkRisk(Activity activity, String tradeAccount, String scene, String futureCode, String futureType, boolean openRisk, String riskUrl, RiskCallback callback) {
        checkRiskStatus(activity, tradeAccount, scene, futureCode, futureType, openRisk, riskUrl, callback);
    }

    public final void checkRiskStatus(final Activity activity, final String tradeAccount, final String scene, final String futureCode, final String futureType, final boolean openRisk, final String riskUrl, final RiskCallback callback) {
        // Stored before any branch so notifyPassed below, and later notify calls after the tip
        // page, reach this callback.
        this.callback = callback;
        if (clickRecordStore == null) {
            clickRecordStore = new RiskClickRecord(activity.getApplicationContext());
        }

        // A saved click for this scene and account skips the network request entirely.
        boolean isClick = clickRecordStore.isClicked(scene, tradeAccount);
        if (isClick) {
            // The field was just set to this callback, so it receives onRiskPassed(true) and the
            // field is cleared.
            notifyPassed(true);
        } else {
            if (NetworkMonitor.isNetworkAvailable(activity)) {
                // The response handlers call deliver with the captured parameter, so a stale
                // response still reaches its own callback and clears the field only if no newer
                // check has replaced it.
                FuturesAccountApi.checkUserRiskStatus(activity, tradeAccount, scene, futureCode, futureType, openRisk, riskUrl, new OnResponseHandlerListener<RiskUserStatusModule>() {
                    @Override
                    public void onSuccess(RiskUserStatusModule data) {
                        if (data != null) {
                            //历史点击过
                            if (data.isClickStatus()) {
                                deliver(callback, true, true);
                            } else  {
                                if (openRisk) {//弹出免责声明
                                    // The check stays open here: the stored callback waits for a
                                    // later notifyPassed or notifyRejected.
                                    openRiskTipPage(activity, tradeAccount, scene, riskUrl, futureType, futureCode);
                                } else {
                                    deliver(callback, false, false);
                                }
                            }
                        } else {
                            // A null response body is treated the same as a recorded click.
                            deliver(callback, true, true);
                        }
                    }

                    // Only onSuccess and onError settle the check; this hook is left empty.
                    @Override
                    public void onAsyncSuccess(RiskUserStatusModule data) {

                    }

                    @Override
                    public void onError(ResponseThrowable e) {
                        deliver(callback, true, true); // 网络错误时默认放行
                    }
                });
            } else {
                // With no network only a toast is shown; the callback is neither called nor
                // cleared.
                ToastUtils.showToast(activity, "网络不可用");
            }
        }
    }

    public final void openRiskTipPage(Activity activity, String tradeAccount, String scene, String riskUrl, String futureType, String futureCode) {
        if (activity != null) {
            TradeRiskTipWebActivity.start(activity, riskUrl, tradeAccount, scene, futureCode, futureType);
        }
    }

    /**
     * Network errors are ignored. The local record changes only on status 1000 and only when
     * clickRecordStore exists; after that, the same scene and account pass without a request.
     */
    public void recordClickRisk(Context context, String tradeAccount, String scene, String futureCode, String futureType) {
        if (NetworkMonitor.isNetworkAvailable(context)) {
            Logger.debug("TestRiskManager", "=requestNetRecordClickRisk==tradeAccount: "+ tradeAccount + " scene: "+ scene+ " futureCode: "+ futureCode+ " futureType: "+ futureType);
            FuturesAccountApi.recordRiskClick(context, tradeAccount, scene, futureCode, futureType, new OnResponseHandlerListener<BaseRespModel>() {
                @Override
                public void onSuccess(BaseRespModel data) {
                    if (data != null && data.status == 1000) {
                        if (clickRecordStore != null) {
                            clickRecordStore.setClicked(scene, tradeAccount, true);
                            Logger.debug("TestRiskManager", "=requestNetRecordClickRisk==tradeAccount: "+ data.toString());
                        }
                    }
                }

                @Override
                public void onAsyncSuccess(BaseRespModel data) {

                }

                @Override
                public void onError(ResponseThrowable e) {

                }
            });
        } else {
            ToastUtils.showToast(context, "网络不可用");
        }
    }

    /**
     * Resolves the stored callback, if any, through onRiskRejected, and clears it.
     */
    public final void notifyRejected(boolean isRiskRejected) {
        deliver(callback, false, isRiskRejected);
    }

    public void notifyPassed(boolean isRiskPassed) {
        deliver(callback, true, isRiskPassed);
    }

    /**
     * The field is cleared before the callback runs, and only when it holds cb. For example, if
     * check A is pending, check B replaces the field, and A's response then arrives, A is called
     * and B stays stored.
     */
    private void deliver(RiskCallback cb, boolean passed, boolean value) {
        if (callback == cb) {
            callback = null;
        }
        if (cb != null) {
            if (passed) {
                cb.onRiskPassed(value);
            } else {
                cb.onRiskRejected(value);
            }
        }
    }
}

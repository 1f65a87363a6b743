/*
 * Loads draw ads through GroMore on top of the CSJ draw adapter. doLoadAD first initializes
 * GroMore, and on success it calls startLoadAD, which passes only an Activity context on to the
 * parent loader. After loading, the price and the request id come from the mediation's best eCPM,
 * while getAdnId reports the GroMore id.
 */
package com.pribefen.ads.chanel.csj;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.pribefen.ads.chanel.csj.utils.CsjUtil;
import com.pribefen.android.core.draw.YFDrawSetting;
import com.pribefen.android.model.YFAdError;
import com.pribefen.android.utils.InitUtils;
import com.pribefen.android.utils.YFAdsConst;
import com.pribefen.android.utils.YFLog;

/**
 * describe：穿山甲Draw适配器
 */
public class GroMoreDrawAdapter extends CsjDrawAdapter {


    @Override
    public void doLoadAD(Context context) {
        // Loading waits for init; the listener sends a failure to handleFailed and a success to
        // startLoadAD with the same context.
        CsjUtil.initGroMore(tag,sdkSupplier,context,getInitBean(), new InitUtils.InitListener() {
            @Override
            public void fail(String code, String msg) {
                handleFailed(code,msg);
            }
            @Override
            public void success() {
                startLoadAD(context);
            }
        });
        // Runs as soon as initGroMore returns, whatever the init outcome.
        sendInterruptMsg();
    }

    @Override
    public void startLoadAD(Context context) {
        //groMore只接受Activity作为Context
        if (!(context instanceof Activity)) {
            YFLog.error(tag + " groMore context " + context);
            // A non-Activity context fails the load with error 9924 and skips the parent loader.
            handleFailed(YFAdError.parseErr("9924"));
            return;

        }
        super.startLoadAD(context);
    }

    @Override
    public void updPrice() {
        super.updPrice();
        try {
            TTNativeExpressAd ad = this.ad;
            if (ad != null && null != ad.getMediationManager() && null != ad.getMediationManager().getBestEcpm()) {
                // The eCPM string is parsed as a double and truncated, so "12.7" becomes "12"; a
                // parse error is caught below and keeps the value set by super.updPrice().
                ecpm = "" + (long) Double.parseDouble(ad.getMediationManager().getBestEcpm().getEcpm());
                YFLog.high(tag + "updPrice ep_" + ecpm);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    public GroMoreDrawAdapter(YFDrawSetting yFDrawSetting) {
        super(yFDrawSetting);
    }

    @Override
    public String getAdReqId(int sdkSupplier) {
        TTNativeExpressAd ad = this.ad;
        // Without a loaded ad the request id is an empty string.
        return ad != null ? CsjUtil.getMReqId(ad.getMediationManager().getBestEcpm()) : "";
    }

    @Override
    public int getAdnId() {
        return YFAdsConst.ReportAdnIdValue.CSJ_GROMORE.getValue();
    }
}

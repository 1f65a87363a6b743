/*
 * Loads rewarded video ads through GroMore on top of the CSJ reward video adapter. doLoadAD
 * initializes GroMore and, only on success, calls startLoadAD, which rejects any context that is
 * not an Activity before deferring to the parent loader. Once an ad is held, the price and the
 * request id are read from the mediation manager's best eCPM, and getAdnId reports the GroMore id.
 */
package com.pribefen.ads.chanel.csj;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.pribefen.ads.chanel.csj.utils.CsjUtil;
import com.pribefen.android.core.reward.YFRewardVideoSetting;
import com.pribefen.android.model.YFAdError;
import com.pribefen.android.utils.InitUtils;
import com.pribefen.android.utils.YFAdsConst;
import com.pribefen.android.utils.YFLog;

public class GroMoreRewardVideoAdapter extends CsjRewardVideoAdapter {


    @Override
    public void doLoadAD(Context context) {
        // The real load happens in the init callback: a failure goes to handleFailed with the
        // init's code and message, and a success goes to startLoadAD.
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
        // Called right after initGroMore returns, independent of the init outcome.
        sendInterruptMsg();
    }

    @Override
    public void startLoadAD(Context context) {
        //groMore只接受Activity作为Context
        if (!(context instanceof Activity)) {
            YFLog.error(tag + " groMore context " + context);
            // Error 9924 ends the load here, so the parent never sees a non-Activity context.
            handleFailed(YFAdError.parseErr("9924"));
            return;

        }
        super.startLoadAD(context);
    }

    @Override
    public void updPrice() {
        super.updPrice();
        try {
            TTRewardVideoAd ttRewardVideoAd = this.ttRewardVideoAd;
            if (ttRewardVideoAd != null && null != ttRewardVideoAd.getMediationManager() && null != ttRewardVideoAd.getMediationManager().getBestEcpm()) {
                // The parent's price is overwritten only when a best eCPM exists; "35.9" becomes
                // "35" by the long cast, and a bad number is caught so the parent's value stays.
                ecpm = "" + (long) Double.parseDouble(ttRewardVideoAd.getMediationManager().getBestEcpm().getEcpm());
                YFLog.high(tag + "updPrice load ep_" + ecpm);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public GroMoreRewardVideoAdapter(YFRewardVideoSetting rewardVideoSetting ) {
        super( rewardVideoSetting);
    }

    @Override
    public String getAdReqId(int sdkSupplier) {
          TTRewardVideoAd ttRewardVideoAd = this.ttRewardVideoAd;
          // No loaded ad gives an empty request id.
          return ttRewardVideoAd!=null?CsjUtil.getMReqId(ttRewardVideoAd.getMediationManager().getBestEcpm()):"";

    }

    @Override
    public int getAdnId() {
        // Reports under the GroMore network id rather than the parent's.
        return YFAdsConst.ReportAdnIdValue.CSJ_GROMORE.getValue();
    }
}

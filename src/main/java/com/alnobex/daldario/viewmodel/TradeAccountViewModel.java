/*
 * Runs the trade account screen for MeFragment. requestAccountInfo and requestBankCard fetch data
 * over the network; their success callbacks fill the public display fields and colours, and the
 * error paths show a toast or the expiry dialog. After each update, setDisplayEnabled(false) sets
 * the value flags and raises a fixed set of property notifications for the binding layer.
 * startAutoRefresh polls account info on a background scheduler until stopAutoRefresh cancels it,
 * while the refresh commands and onClick serve direct user actions. The bank card data loaded here
 * decides whether the withdrawal action opens.
 */
package com.alnobex.daldario.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.android.sdk.util.NumberUtils;
import com.android.sdk.util.ToastUtil;
import com.android.sdk.util.Validator;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.fragments.MeFragment;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.modules.ConfigListModule;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.middleware.util.TradeExpiredDialog;
import com.alnobex.daldario.modules.TradeBankInfoModuleInfo;
import com.alnobex.daldario.modules.TradeUserBaseModuleInfo;
import com.alnobex.daldario.trade.BR;
import com.alnobex.daldario.trade.R;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TradeAccountViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<MeFragment,TradeUserBaseModuleInfo>{

    /**
     * Text form of the account value from the last successful account response.
     */
    public String accountNumber = "";

    /**
     * Keeps at most one poll running per instance. A new single-thread executor is made only when
     * none exists or the old one was shut down, and a task is scheduled only when no earlier
     * future is still pending. The first request runs at once, then refreshIntervalSeconds after
     * each run ends. The request is therefore sent from the executor thread, not from the caller's
     * thread.
     */
    public void startAutoRefresh() {
        if (refreshExecutor == null || refreshExecutor.isShutdown())
            refreshExecutor = Executors.newScheduledThreadPool(1);

        if (refreshFuture == null || refreshFuture.isDone()) {
            refreshFuture = refreshExecutor.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    requestAccountInfo();
                }
            }, 0, refreshIntervalSeconds , TimeUnit.SECONDS);
        }
    }

    /**
     * Called from the constructor, so these colours apply before any data arrives;
     * applyAccountInfo later replaces equityColor and balanceColor.
     */
    public void initResources(Context context){
        this.equityColor=context.getResources().getColor(R.color.sk_main_text);
        this.usedMarginColor = context.getResources().getColor(R.color.sk_main_text);
        this.marginColor = context.getResources().getColor(R.color.sk_main_text);
        this.subTextColor = context.getResources().getColor(R.color.sk_sub_color);
        this.balanceColor = context.getResources().getColor(R.color.sk_main_text);
        this.allInfoIcon = context.getResources().getString(R.string.icons_all_info_black);
        notifyPropertyChanged(BR.X);
    }

    public String accountIdLabel = "ID:";

    public int netValueTextSize = 14;

    /**
     * "--.--" is the placeholder until a successful response; setDisplayEnabled(true) puts it
     * back, along with the other three amount texts.
     */
    public String equityText = "--.--";

    public int largeTextSize = 32;

    public String netValueLabel = "净值";

    public String balanceText = "--.--";

    public int profitLabelSize = 16;

    public String floatingProfitLabel = "浮动收益";

    public String marginFreeText = "--.--";

    public String availableMarginLabel = "可用预付款";

    public String marginText = "--.--";

    public int marginLabelSize = 12;

    public String usedMarginLabel = "已用预付款";

    public String leverageText = "";

    /**
     * Numeric leverage from the last successful response; it scales the margin ratio and decides
     * whether the leverage-change screen opens in onClick.
     */
    public int leverage = 0;

    public String currencyUnit = "";

    public int equityColor = 0;

    public int balanceColor = 0;

    public int marginColor = 0;

    public int usedMarginColor = 0;

    public int subTextColor = 0;

    public int orderVisibility = 0;

    public boolean isLoaded = false;

    public String onlineDepositLabel = "线上入金";

    public String zeroFeeHint = "零手续费实时到账";

    public String withdrawLabel = "申请出金 ";

    public String bankSupportHint = "多银行支持安全可靠";

    /**
     * Set to 2 by both error paths just before BR.aC is notified.
     */
    public int errorState;

    public boolean marginEnabled = false;

    public boolean balanceEnabled = false;

    public boolean leverageEnabled = false;

    public boolean profitEnabled = false;

    public boolean netValueEnabled = false;

    /**
     * Equity divided by used margin from the last response; applyAccountInfo uses a fallback when
     * margin is zero.
     */
    public double marginLevel;

    private ScheduledExecutorService refreshExecutor;

    private Future refreshFuture;

    /**
     * Seconds between the end of one poll and the start of the next.
     */
    private long refreshIntervalSeconds = 10;

    /**
     * Takes no argument, unlike refreshViewCommand; both fire the account and bank requests
     * together, and each request reports its own errors.
     */
    public com.kelin.mvvmlight.command.Consumer refreshCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.Action() {
        @Override
        public void run() {
            requestAccountInfo();
            requestBankCard();
        }
    });

    public com.kelin.mvvmlight.command.Consumer<View> refreshViewCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<View>() {
        @Override
        public void accept(View view) {
            requestAccountInfo();
            requestBankCard();
        }
    });

    public String allInfoIcon = "";

    /**
     * 0 after an accepted account response, 1 after any other status or missing data; a null
     * response leaves it unchanged.
     */
    public int resultStatus ;

    public TradeAccountViewModel(Context context) {
        super(context);
        initResources(context);
    }

    /*
     * 获取账户基础信息（净值、余额、预付款、杠杆、币种、是否有持仓等）
     */
    public RequestBuilder requestAccountInfo() {
        // The endpoint path and the current user's access token go into the channel params; the
        // token is read again on every call, including each poll.
        ExtraParams param = new ExtraParams("account/getBaseInfo");
        param.put("accessToken", UserData.getInstance(context)
                .getUser().accessToken);

        RequestBuilder request = new RequestBuilder<TradeUserBaseModuleInfo>();
        request.setChannel(param)
                .setMethod(0)
                .setBody(ApiUrls.kunlunUrl)
                .setRequestType(358)
                .setModelClass(TradeUserBaseModuleInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<TradeUserBaseModuleInfo>() {

                    @Override
                    public void onResponse(TradeUserBaseModuleInfo tradeUserBaseModuleInfo) {
                        // Only forwards to the empty onCacheResult, so only onSuccess and onError
                        // change this view model.
                        this.onCacheResult(tradeUserBaseModuleInfo);
                    }
                    @Override
                    public void onSuccess(
                            TradeUserBaseModuleInfo moduleInfo) {
                        this.onSuccessResult(moduleInfo);
                    }

                    public void onSuccessResult(
                            TradeUserBaseModuleInfo moduleInfo) {
                        applyAccountInfo(moduleInfo);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        showRequestError(error);
                    }

                    public void onCacheResult(
                            TradeUserBaseModuleInfo moduleInfo) {
                    }
                }).send();

        // Returned after send() has already run, so the caller gets a request that is already
        // dispatched.
        return request;
    }

    /**
     * Puts the screen into the error state, then picks one message. With no error object it shows
     * the server-error text. An empty description falls back to the network-failure text. Status
     * 1005 shows TradeExpiredDialog instead of a toast.
     */
    public void showRequestError(VolleyError error) {
        setLoading(true);
        errorState = 2;
        notifyPropertyChanged(BR.aC);
        // Passing false sets the enabled flags here too; only a true argument resets the amount
        // texts, so texts from an earlier success stay as they were.
        setDisplayEnabled(false);
        if (error != null) {
            String result = PublicUtils.getErrorDesc(error);
            if (TextUtils.isEmpty(result)) {
                result = context.getString(R.string.network_fail);
            }
            if(PublicUtils.getErrorStatus(error) == 1005){
                TradeExpiredDialog.show(getActivity());
            }else{
                ToastUtil.show(context, result);
            }
        } else {
            ToastUtil.show(context,context.getString(R.string.server_error));
        }
    }

    /**
     * Same error state as showRequestError but driven by a server-supplied message; the bank
     * response path uses it when its data is not accepted.
     */
    public void showErrorMessage(String errorMsg) {
        setLoading(true);
        if (TextUtils.isEmpty(errorMsg))
            errorMsg = context.getString(R.string.network_fail);
        ToastUtil.show(context, errorMsg);
        errorState = 2;
        notifyPropertyChanged(BR.aC);
        setDisplayEnabled(false);
    }

    /**
     * Applies the data only when status is 1000 and data is present; otherwise it toasts desc and
     * sets resultStatus to 1. A null info returns before setDisplayEnabled, so no notifications
     * fire for it.
     */
    private void applyAccountInfo(TradeUserBaseModuleInfo info) {
        setLoading(true);
        if (info == null)
            return;
        int status = info.status;
        if (status == 1000&&info.data!=null) {

            this.marginFreeText ="$"+NumberUtils.format((float) info.data.marginFree,2);

            // Colour follows the sign of balance and the red-up setting. With isSettingRedup true,
            // positive is red and negative is green; with it false the colours swap. Zero uses the
            // normal text colour.
            if (info.data.balance > 0) {
                if (SettingData.getInstance(context).isSettingRedup()) {
                    balanceColor = context.getResources().getColor(
                            R.color.main_color_red);
                } else {
                    balanceColor = context.getResources()
                            .getColor(R.color.main_color_green);
                }
            } else if (info.data.balance < 0) {
                if (SettingData.getInstance(context).isSettingRedup()) {
                    balanceColor = context.getResources().getColor(
                            R.color.main_color_green);
                } else {
                    balanceColor = context.getResources().getColor(
                            R.color.main_color_red);
                }
            } else {
                balanceColor = context.getResources().getColor(
                        R.color.sk_main_text);
            }
            // Only a positive balance gets "$+" before the formatted number; zero and negative
            // values get a bare "$".
            if(info.data.balance>0){
               this.balanceText = "$+"+ NumberUtils.format(info.data.balance, 2, false);
            }else {
               this.balanceText = "$"+ NumberUtils.format(info.data.balance, 2, false);
            }
            //杠杆
            this.leverageText = "1:"+info.data.leverage;
            this.leverage = info.data.leverage;
            accountNumber = ""+info.data.account;
            //币种
            this.currencyUnit = info.data.currencyUnit;

            this.equityText = "$" + NumberUtils.format((float) info.data.equity,2);
            // Equity above zero is shown in yellow, zero or below in the normal text colour.
            if (info.data.equity <= 0) {
                equityColor = context.getResources()
                        .getColor(R.color.sk_main_text);
            } else {
                equityColor = context.getResources().getColor(
                        R.color.main_color_yellow);
            }

            resultStatus = 0;
            // Both values are rounded before the ratio, so the zero test below sees the rounded
            // margin.
            float equity = com.alnobex.corechart.utils.Utils2.roundToDecimals((float) info.data.equity, 2);
            float margin = com.alnobex.corechart.utils.Utils2.roundToDecimals((float) info.data.margin, 2);
            this.marginText = "$" + NumberUtils.format(margin, 2, false);
            if (margin == 0) {
               // With no used margin, the level falls back to 5 * leverage / 100 in integer
               // arithmetic; for example, leverage 100 gives 5.0, which the next line turns into
               // 1.0.
               marginLevel = 5 * leverage / 100;
            } else {
                marginLevel = equity / margin;
            }
            // Scales the level by leverage and 5. For example, equity 300 over margin 200 at
            // leverage 100 gives 1.5 * 100 / 100 / 5 = 0.3, which updateProgress maps to level 30.
            double freePre = marginLevel*100/leverage/5;
            updateProgress(freePre);

            // Order entry shows only when hasOrder is 1.
            if (info.data.hasOrder == 1) {
               orderVisibility = View.VISIBLE;
            } else {
                orderVisibility = View.GONE;
            }

        } else {
            resultStatus = 1;
            ToastUtil.show(context,info.desc);

        }
        // Runs on both branches, so the enabled flags and notifications follow every non-null
        // response.
        setLoading(true);
        setDisplayEnabled(false);

    }

    /**
     * A true argument resets the four amount texts to "--.--" and clears the five enabled flags. A
     * false argument sets the flags and leaves the texts alone. Either way the same fixed list of
     * properties is notified, so bound views read the current values.
     */
    public void setDisplayEnabled(boolean isEnabled) {
        if (isEnabled) {
            equityText = "--.--";

            balanceText = "--.--";
            marginFreeText = "--.--";
            marginText = "--.--";
            balanceEnabled= false;
            leverageEnabled = false;
            marginEnabled = false;
            profitEnabled = false;
            netValueEnabled = false;
        } else {
            balanceEnabled = true;
            leverageEnabled = true;
            marginEnabled = true;
            profitEnabled = true;
            netValueEnabled = true;
        }
        notifyPropertyChanged(BR.ab);
        notifyPropertyChanged(BR.aL);
        notifyPropertyChanged(BR.T);
        notifyPropertyChanged(BR.bE);
        notifyPropertyChanged(BR.bG);
        notifyPropertyChanged(BR.S);
        notifyPropertyChanged(BR.n);
        notifyPropertyChanged(BR.aM);
        notifyPropertyChanged(BR.af);
        notifyPropertyChanged(BR.bH);
        notifyPropertyChanged(BR.bF);
        notifyPropertyChanged(BR.bI);
        notifyPropertyChanged(BR.E);
        notifyPropertyChanged(BR.ag);
        notifyPropertyChanged(BR.F);
        notifyPropertyChanged(BR.bg);
        notifyPropertyChanged(BR.ax);
        notifyPropertyChanged(BR.ay);
        notifyPropertyChanged(BR.az);
        notifyPropertyChanged(BR.aW);
        notifyPropertyChanged(BR.aq);
    }

    /**
     * updateProgress sets index 0 to one fixed colour on each call; index 1 is the band colour for
     * the current level.
     */
    public int[] progressColors = new int[2];

    /**
     * Truncates the ratio times 100 to a whole level and picks a band: [0,10) and [10,60) get
     * reds, [60,100) gets yellow, and 100 or more gets green. For example, 0.599 gives level 59
     * (red) and 0.75 gives 75 (yellow). A negative level matches no band, so index 1 keeps its
     * previous colour.
     */
    public void updateProgress(double scaleProgress) {
        //背景的颜色
        progressColors[0] = Color.parseColor("#ba2323");
        int level = (int) (scaleProgress * 100);
        if (isInRange(level, 0, 10)) {
            progressColors[1] = Color.parseColor("#ba2323");

        } else if (isInRange(level, 10, 60)) {
            progressColors[1] = context.getResources().getColor(
                    R.color.main_color_red);

        } else if (isInRange(level, 60, 100)) {
            progressColors[1] = context.getResources().getColor(
                    R.color.main_color_yellow);

        } else if (scaleProgress * 100 >= 100) {
            progressColors[1] = context.getResources().getColor(
                    R.color.main_color_green);
        }


    }

    // 判断 value 是否落在 [minValue, maxValue) 区间内
    private boolean isInRange(int value, int minValue, int maxValue) {
        return value != maxValue && Math.max(minValue, value) == Math.min(value,
                maxValue);
    }

    public String bankName = "";
    public String cardholderName = "";
    public String subBankName = "";
    /**
     * Card number with spaces removed, masked by Validator.maskSensitive. It is empty until a bank
     * response is accepted, and onClick treats empty as no card.
     */
    public String maskedBankCardNo = "";
    /**
     * Raw number from the response, spaces kept, passed on to the bank info screen.
     */
    public String bankCardNo = "";
    /**
     * Does nothing when no activity is attached; otherwise passes the cached bank fields, which
     * are empty strings before any bank response.
     */
    public void openBankInfo() {
       if(getActivity()!=null){
           Intent intent = new Intent(getActivity(), EmptyActivity.class);
           intent.putExtra("name", cardholderName);
           intent.putExtra("bankCardNo", bankCardNo);
           intent.putExtra("bankName", bankName);
           intent.putExtra("subBank", subBankName);
           PublicUtils.startFragmentIntent(getActivity(),"com.alnobex.daldario.fragments.TradeBankInfoFragment",intent);
       }
    }

    /**
     * Dispatches by view id; any id not listed is ignored.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pf_bank) {
            openBankInfo();
        } else if (id == R.id.lin_in_money) {
            // The jump uses the stored income config, and the config's name becomes the page
            // title.
            ConfigListModule configInfo = Preferences.getInstance(context)
                    .getYyIncomeAddress();
            Intent intent = new Intent();
            intent.putExtra("title", configInfo.name);
            PublicUtils.jumpByConfig(getActivity(), configInfo, intent);
        } else if (id == R.id.lin_out_money) {
            // An empty masked number leads to the binding prompt instead of the withdrawal screen.
            // This happens whether no card is bound or the bank request has not yet succeeded.
            if (TextUtils.isEmpty(maskedBankCardNo)){
                showWithdrawWarning();
            }else {
                PublicUtils.startFragmentActivity(getActivity(), "com.alnobex.daldario.fragments.WithdrawalApplyFragment");
            }
        } else if (id == R.id.lin_pre_money) {
            if(getActivity()!=null){
                Intent preIntent = new Intent();
                preIntent.putExtra("title", "预付款比率说明");
                PublicUtils.commonJump(context, ApiUrls.prepayUrl, preIntent);

            }
        } else if (id == R.id.tv_another_protocal) {
            Intent ntent = new Intent();
            ntent.putExtra("title", "第三方服务平台声明");
            PublicUtils.commonJump(context, ApiUrls.statementUrl, ntent);
        } else if (id == R.id.pf_everageRatio) {
            // Opens the change-leverage screen only for leverage 100 or 200; any other value,
            // including 0 before data arrives, ignores the tap.
            if (leverage==100||leverage==200){
                Intent leverageIntent = new Intent(getActivity(), EmptyActivity.class);
                leverageIntent.putExtra("everageRatioValue", leverage);
                PublicUtils.startFragmentIntent(getActivity(), "com.alnobex.daldario.fragments.ChangeLeverageFragment", leverageIntent);
            }
        }
    }
    public boolean bankCardBound = false;

    /*
     * 获取已绑定的银行卡信息
     */
    public RequestBuilder requestBankCard() {
        RequestBuilder request;
        // Same channel setup as requestAccountInfo, but for the bank card endpoint; it shares
        // showRequestError, so a failure here also puts the screen into the error state.
        ExtraParams param = new ExtraParams("account/getBankCard");
        param.put("accessToken", UserData.getInstance(context)
                .getUser().accessToken);
        request = new RequestBuilder<TradeBankInfoModuleInfo>();
        request.setChannel(param)
                .setMethod(0)
                .setBody(ApiUrls.kunlunUrl)
                .setRequestType(358)
                .setModelClass(TradeBankInfoModuleInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<TradeBankInfoModuleInfo>() {

                    @Override
                    public void onResponse(TradeBankInfoModuleInfo tradeUserBaseModuleInfo) {
                        this.onCacheResult(tradeUserBaseModuleInfo);

                    }

                    @Override
                    public void onSuccess(
                            TradeBankInfoModuleInfo moduleInfo) {
                        this.onSuccessResult(moduleInfo);

                    }

                    public void onSuccessResult(
                            TradeBankInfoModuleInfo moduleInfo) {
                        applyBankInfo(moduleInfo);
                    }

                    @Override
                    public void onError(VolleyError error) {

                        showRequestError(error);
                    }

                    public void onCacheResult(TradeBankInfoModuleInfo moduleInfo) {


                    }
                }).send();

        return request;
    }


    /**
     * Ignores null info. Status 1000 with data fills the bank fields and notifies BR.m; status
     * 1000 without data shows desc. Both status-1000 paths then enable the display, and any other
     * status shows desc.
     */
    private void applyBankInfo(TradeBankInfoModuleInfo info){
        if(info==null){
            return;
        }
        if(info.status==1000){
            if(info.data!=null){
                this.bankName = info.data.bankName;
                this.cardholderName = info.data.name;
                this.subBankName = info.data.subBank;
                String cardNo = info.data.bankCardNo;
                // Spaces are stripped before masking, so the mask sees the number without
                // separators, while bankCardNo below keeps the original text.
                if (cardNo.contains(" ")) {
                    cardNo = cardNo.replace(" ", "");

                }
                this.maskedBankCardNo = Validator.maskSensitive(cardNo.trim());
                this.bankCardNo = info.data.bankCardNo;
                notifyPropertyChanged(BR.m);
            }else {
                showErrorMessage(info.desc);
            }
            setDisplayEnabled(false);

        }else {
            showErrorMessage(info.desc);

        }
    }

    @Override
    public void release() {
        super.release();

    }

    /**
     * Cancels with interruption and shuts down the executor, but only when a task future exists;
     * without a future, the executor is left as it is. After this path, the next startAutoRefresh
     * builds a fresh executor.
     */
    public void stopAutoRefresh() {
        if (refreshFuture != null) {
            refreshFuture.cancel(true);
            refreshFuture = null;

            if (refreshExecutor != null && !refreshExecutor.isShutdown()) {
                refreshExecutor.shutdownNow();
                refreshExecutor = null;
            }
        }
    }

    /**
     * The confirm button opens bank info and then dismisses the dialog; null is passed as the
     * second listener.
     */
    public void showWithdrawWarning() {

        DialogHelper.create(getActivity()).showCustomConfirmDialog(
                "提示",
                "出金需先完善银行信息,否则将无法出金成功",
                "去绑定",
                "取消",
                new DialogHelper.OnButtonClickListener() {

                    @Override
                    public void onClick(View v, AlertDialog dialog) {
                        openBankInfo();
                        dialog.dismiss();

                    }
                }, null).show();
    }

    public void setLoading(boolean b) {

    }
}

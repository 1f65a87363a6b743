/*
 * Backs the trading account header. It loads the logged-in broker and server from TradeUserData,
 * asks the TCP service for that account's money info, and turns the balance, profit and margin
 * strings into bound text, a profit color and a margin-rate progress. On success the data flows
 * queryUserMoney → applyMoneyInfo → applyChange, and on failure it goes to showError. Each step
 * pushes its changes with notifyPropertyChanged. serverMsg, balance, marginText and profit are
 * state shared between these steps, so loadAccount must run before queryUserMoney, and
 * applyMoneyInfo must set margin and balance before applyChange reads them.
 */
package com.alnobex.daldario.viewmodel;

import com.android.sdk.volley.request.ExtraParams;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.android.sdk.util.Logger;
import com.android.sdk.util.NumberUtils;
import com.android.sdk.util.ToastUtil;
import com.alnobex.tcp.core.RequestManager;
import com.alnobex.tcp.request.TcpRequest;
import com.alnobex.daldario.TradeResponseCallback;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.fragments.MT4SearchFragment;
import com.alnobex.daldario.fragments.TradeFragment;
import com.alnobex.daldario.fragments.TradeHistoryFragment;
import com.alnobex.daldario.fragments.TradeTransferHistoryFragment;
import com.alnobex.daldario.middleware.trade.BrokerBindingUtil;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.modules.ItemServerMsg;
import com.alnobex.daldario.middleware.modules.QuotesModelInfo;
import com.alnobex.daldario.middleware.modules.TradeBrokerMsg;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.modules.TradeUserMoneyInfo;
import com.alnobex.daldario.modules.TradeUserMoneyModule;
import com.alnobex.daldario.resources.BR;
import com.alnobex.daldario.resources.R;
import com.alnobex.daldario.views.ServerChooseDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import skin.support.content.res.SkinCompatResources;

public class TradeViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<TradeFragment, TradeUserMoneyInfo>{
    public String accountCode;
    public String brokerImgUrl = "";
    private ItemServerMsg serverMsg;
    public int priceColor = SkinCompatResources.getInstance().getColor(R.color.sk_main_text);
    /**
     * "--.--" is the placeholder for unknown values; reset and showError put it back into all four
     * money texts.
     */
    public String changeText = "--.--";
    public String equityText = "--.--";
    public String freeMarginText = "--.--";
    public String marginText = "--.--";
    public String infoIcon = "";

    // 0: money info loaded, 1: request failed
    public int loginStatus;
    /**
     * Restored from TradeUserData in the constructor and toggled by the eye button, which also
     * saves it.
     */
    public boolean moneyHidden = false;
    public boolean hasMargin = false;
    /**
     * GONE by default; only setHasMargin can make it VISIBLE, while applyChange, reset and
     * showError only ever hide it.
     */
    public int marginVisibility = View.GONE;
    public String maskedText = "******";
    private TradeBrokerMsg brokerMsg;
    /**
     * Numeric profit parsed in applyChange; reset and showError zero it so updateProfitColor falls
     * back to the neutral text color.
     */
    public double profit = 0;
    /**
     * Balance string of the last money info; applyChange adds the profit to it to get equity, so
     * it must be set first.
     */
    private String balance = "";

    public TradeViewModel(Context ctx) {
        super(ctx);
        infoIcon = ctx.getResources().getString(R.string.icons_all_info_black);
        notifyPropertyChanged(BR.infoIcon);
        moneyHidden = TradeUserData.getInstance(ctx).isTradePrivate();
        notifyPropertyChanged(BR.moneyHidden);
    }

    /**
     * 重置所有的用户数据
     */
    public void reset(){
        this.changeText = "--.--";
        notifyPropertyChanged(BR.changeText);

        profit = 0;
        updateProfitColor();

        this.equityText = "--.--";
        notifyPropertyChanged(BR.equityText);

        this.freeMarginText = "--.--";
        notifyPropertyChanged(BR.freeMarginText);
        this.marginText = "--.--";
        notifyPropertyChanged(BR.marginText);

        this.marginVisibility = View.GONE;
        notifyPropertyChanged(BR.marginVisibility);

        // loadAccount must run first because it sets serverMsg, which queryUserMoney reads, so
        // switching server queries the new account.
        loadAccount();
        this.queryUserMoney();

        if (getFragment() != null) {
            getFragment().refreshFragments();
            getFragment().switchTab(0);
        }
    }

    /**
     * If no broker is logged in or it has no current server, this returns early and keeps the
     * previous serverMsg, code and image, so a later queryUserMoney still targets the old server.
     */
    public void loadAccount() {
        brokerMsg = TradeUserData.getInstance(context).getLoginBroker();
        if (brokerMsg == null || brokerMsg.curLoginServer == null) return;
        this.serverMsg = brokerMsg.curLoginServer;
        accountCode = brokerMsg.code;
        this.brokerImgUrl = brokerMsg.imgUrl;
        notifyPropertyChanged(BR.accountCode);
        notifyPropertyChanged(BR.brokerImgUrl);
    }


    /**
     * Sends the account and server with the user's access token, and keeps the request in
     * moneyRequest for cancelMoneyRequest. A reply without data, or a failure, goes to showError.
     * Both callbacks first return if the fragment is gone, so showError only touches an attached
     * fragment. An empty reply leaves the old values on screen.
     */
    public void queryUserMoney() {
        if (serverMsg == null) return;
        Logger.d("TradeViewModel : getData");
        ExtraParams extraParams = new ExtraParams("/mt4/queryUserMoney");
        extraParams.put("accessToken", UserData.getInstance(context).getUser().accessToken);
        extraParams.put("account", serverMsg.tradeAccount);
        extraParams.put("serverSrv", serverMsg.serverSrv);

        moneyRequest = RequestManager.getInstance().sendRequest(ApiUrls.moilHost, PublicUtils.buildTcpHeaders(context), extraParams, TradeUserMoneyInfo.class, new TradeResponseCallback<TradeUserMoneyInfo>(getActivity()) {
            @Override
            public void onSuccess(TradeUserMoneyInfo data) {
                if (getFragment() == null) return;
                if (data.data != null) {
                    applyMoneyInfo(data.data);
                } else {
                    showError(context.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(com.android.sdk.volley.VolleyError error, TradeUserMoneyInfo data) {
                if (getFragment() == null) return;
                showError(error.getMessage());
            }

            @Override
            public void onEmpty(TradeUserMoneyInfo data) {
            }
        });
    }


    TcpRequest moneyRequest;

    /**
     * Detaches the pending request's listener from the moilHost client so its callbacks stop
     * reaching this model. The field still holds the old request afterwards, and nothing happens
     * if no query was ever sent.
     */
    public void cancelMoneyRequest(){
        if(moneyRequest != null){
            RequestManager.getInstance().getClient(ApiUrls.moilHost, 2).removeListener(moneyRequest);
        }
    }

    /**
     * For null ids this returns null and sends nothing. Otherwise it sends a cache-enabled
     * GetBatchQuotes request and returns the builder after send. Each quote in the reply goes to
     * dispatchQuote in order, an empty reply or a detached fragment does nothing, and errors are
     * only logged.
     */
    public app.net2.RequestBuilder requestQuotes(JSONArray ids) {
        if (ids == null) return null;
        params.RequestParams extraParams = new params.RequestParams("GetBatchQuotes");
        extraParams.put("ids", ids.toString());
        app.net2.RequestBuilder<QuotesModelInfo> builder = new app.net2.RequestBuilder<>();
        builder.params(extraParams)
                .method(0)
                .baseUrl(ApiUrls.baseApiUrl)
                .setFromCache(true)
                .setResponseType(QuotesModelInfo.class)
                .setListener(new app.net2.AppContextHolder.RequestListener<QuotesModelInfo>() {
                       @Override
                       public void onModelReady(QuotesModelInfo data) {
                       }

                       @Override
                       public void onResponse(QuotesModelInfo data) {
                           if (getFragment() == null) return;
                           if (data != null && data.data != null && data.data.size() > 0) {
                               Logger.i("TradeFragment\t从http中获取报价信息" + data.data.size());
                               int len = data.data.size();
                               for (int i = 0; i < len; i++) {
                                   getFragment().dispatchQuote(data.data.get(i));
                               }
                           }
                       }

                       @Override
                       public void onErrorResponse(volley.NetError error) {
                           Logger.d("TradeFragment\t" + error.getMessage());
                       }
                   }
                ).send();
        return builder;
    }

    /**
     * Never returns null: null or empty input gives an empty JSONArray, so the result can go
     * straight to requestQuotes.
     */
    public JSONArray toJsonArray(ArrayList<String> ids) {
        JSONArray ids1 = new JSONArray();
        if (ids != null && ids.size() > 0) {
            for (String id : ids) {
                ids1.put(id);
            }
        }
        return ids1;
    }

    /**
     * marginText and balance are set before applyChange because applyChange reads both. Profit is
     * first formatted by NumberUtils.format with 2 decimals.
     */
    public void applyMoneyInfo(TradeUserMoneyModule data) {
        if(getFragment() != null){
            getFragment().stopPositionRefresh();
        }
        loginStatus = 0;
        notifyPropertyChanged(BR.loginStatus);

        marginText = data.margin;
        notifyPropertyChanged(BR.marginText);

        balance = data.balance;

        applyChange(NumberUtils.format(NumberUtils.toDouble(data.profit), 2));
    }

    /**
     * Visible only when has is true and marginText parses to non-zero; for example, has=true with
     * margin "0" stays GONE.
     */
    public void setHasMargin(boolean has) {
        hasMargin = has;
        if (hasMargin && !(NumberUtils.toDouble(marginText) == 0)) {
            marginVisibility = View.VISIBLE;
        } else {
            marginVisibility = View.GONE;
        }
        notifyPropertyChanged(BR.marginVisibility);
    }

    /**
     * Assumes the fragment is attached, since getFragment() is dereferenced without a null check.
     */
    public void showError(String msg) {
        Logger.d("nettyTcp :" + msg);
        getFragment().loadPositions();
        loginStatus = 1;
        notifyPropertyChanged(BR.loginStatus);
        changeText = "--.--";
        notifyPropertyChanged(BR.changeText);

        profit = 0;
        updateProfitColor();

        equityText = "--.--";
        notifyPropertyChanged(BR.equityText);
        freeMarginText = "--.--";
        notifyPropertyChanged(BR.freeMarginText);
        marginText = "--.--";
        notifyPropertyChanged(BR.marginText);
        marginVisibility = View.GONE;
        notifyPropertyChanged(BR.marginVisibility);
    }

    /**
     * A positive change gets a plus sign: "25.50" shows as "+25.50", while "-3.00" and "0.00" stay
     * as given. Equity is the balance plus the change, and free margin is equity minus margin.
     * Both are formatted to two decimals.
     */
    public void applyChange(String change) {
        profit = NumberUtils.toDouble(change);
        if(profit>0){
            changeText = "+" + change;
        }else {
            changeText = change;
        }
        notifyPropertyChanged(BR.changeText);

        updateProfitColor();

        String equity = NumberUtils.add(balance, change);
        equityText = NumberUtils.format(NumberUtils.toDouble(equity), 2);
        notifyPropertyChanged(BR.equityText);

        // Free margin is computed from the formatted equity text, so the formatting must stay
        // parseable by NumberUtils.
        String freeMoney = NumberUtils.subtract(equityText, marginText);
        freeMarginText = NumberUtils.format(NumberUtils.toDouble(freeMoney), 2);
        notifyPropertyChanged(BR.freeMarginText);
        if(getFragment() == null) return;
        // A zero margin hides the margin area. Otherwise the rate is equity over margin, rounded
        // to two decimals; for example, 1025.50 and 200 give 5.13 for updateProgress.
        if (NumberUtils.toDouble(marginText) == 0) {
            marginVisibility = View.GONE;
            notifyPropertyChanged(BR.marginVisibility);
        } else {
            double rate = NumberUtils.toDouble(NumberUtils.divide(equityText, marginText));
            String rrate = NumberUtils.format(rate, 2);
            getFragment().updateProgress(NumberUtils.toDouble(rrate));
        }
    }

    /**
     * The profit sign chooses the color, and the red-up setting swaps the pair. With red-up, gains
     * are red and losses green; otherwise gains are green and losses red. Zero uses the skin's
     * text color, and a NaN profit matches no branch and keeps the old color.
     */
    public void updateProfitColor(){
        if (profit > 0) {
            if (SettingData.getInstance(context).isSettingRedup()) {//红涨
                priceColor = SkinCompatResources.getInstance().getColor(R.color.main_color_red);
            } else {
                priceColor = SkinCompatResources.getInstance().getColor(R.color.main_color_green);
            }
        } else if (profit < 0) {
            if (SettingData.getInstance(context.getApplicationContext()).isSettingRedup()) {//如果是红涨
                priceColor = SkinCompatResources.getInstance().getColor(R.color.main_color_green);
            } else {
                priceColor = SkinCompatResources.getInstance().getColor(R.color.main_color_red);
            }

        }else if (profit == 0){
            priceColor = SkinCompatResources.getInstance().getColor(R.color.sk_main_text);
        }
        notifyPropertyChanged(BR.priceColor);
    }


    public int[] colors = new int[2];

    /**
     * progress is a ratio scaled by 100 and truncated. Below 0.5, index 1 gets the same fixed
     * color as index 0; from 0.5 up to 10 it is yellow, and from 10 up it is green. For example,
     * 0.35 → 35 is the first band and 2.0 → 200 is yellow. A negative value leaves colors[1] as it
     * was.
     */
    public void updateColors(double progress){
        colors[0] = Color.parseColor("#ba2323");
        progress = progress * 100;
        int pp =(int) progress;
        if (isBetween(pp, 0, 50)){
            colors[1] = Color.parseColor("#ba2323");
        }else if (isBetween(pp, 50, 1000)){
            colors[1] = context.getResources().getColor(R.color.main_color_yellow);
        }else if(progress >= 1000){
            colors[1] = context.getResources().getColor(R.color.main_color_green);
        }
    }

    /**
     * True when first <= a < second, given first <= second. Inside the range both max and min
     * equal a, and a == second is excluded, so [0,50) and [50,1000) don't overlap; for example,
     * a=50 is false for (0,50) and true for (50,1000).
     */
    private boolean isBetween(int a, int first, int second) {
        return a != second && Math.max(first, a) == Math.min(a, second);
    }

    /**
     * Routes a status value to TradeViewModelBinder, which enables or disables the fragment's
     * children.
     */
    public final com.kelin.mvvmlight.command.Consumer<Integer> tabState = new com.kelin.mvvmlight.command.Consumer<>(TradeViewModelBinder.create(this));


    public com.kelin.mvvmlight.command.Consumer<View> refreshCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<View>() {
        @Override
        public void accept(View param) {
            queryUserMoney();
            if (getFragment() != null) {
                getFragment().refreshFragments();
            }
        }
    });

    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.cl_top) {
            // Preselects the current server; picking one runs reset, which reloads the broker from
            // TradeUserData, and then records the current broker.
            ServerChooseDialog dialog = new ServerChooseDialog(getActivity());
            dialog.showSelected(serverMsg);
            dialog.setListener(new ServerChooseDialog.SelectionListener() {
                @Override
                public void onServerSelected(int pos, ItemServerMsg msg) {
                    reset();
                    BrokerBindingUtil.recordCurrentBroker(context);
                }

                @Override
                public void onConfirm() {
                    PublicUtils.startFragmentActivity(getActivity(), MT4SearchFragment.class.getName());
                }
            });
        } else if (id == R.id.lin_pre_money) {
            if (getFragment() != null) {
                getFragment().showPreviewPopup();
            }
            //预估保证金类型
        } else if (id == R.id.iv_eye) {
            moneyHidden = !moneyHidden;
            notifyPropertyChanged(BR.moneyHidden);
            TradeUserData.getInstance(context).setTradePrivate(moneyHidden);
        } else if (id == R.id.cl_history) {
            PublicUtils.startFragmentActivity(getActivity(), TradeHistoryFragment.class.getName());
        } else if (id == R.id.cl_liushui) {
            PublicUtils.startFragmentActivity(getActivity(), TradeTransferHistoryFragment.class.getName());
        } else if (id == R.id.cl_account) {
            Intent intent = new Intent(getActivity(), EmptyActivity.class);
            // brokerMsg is whatever loadAccount last read; the account page receives it under the
            // key tradeServerMsg.
            intent.putExtra("tradeServerMsg", (android.os.Parcelable) brokerMsg);
            PublicUtils.startFragmentIntent(getActivity(), "com.alnobex.daldario.fragments.TradeAccountFragment", intent);
        } else if (id == R.id.cl_analyse) {
            ToastUtil.show(context, "正在开发中，敬请期待");
        }
    }

}

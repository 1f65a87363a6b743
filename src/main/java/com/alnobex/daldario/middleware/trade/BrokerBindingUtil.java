/*
 * Static helpers that exchange the signed-in user's bound brokerage accounts with the user server.
 * fetchBindingBrokers loads the bound list, stores it in TradeUserData and picks the first broker
 * and its first server as the current login; recordCurrentBroker sends that current login back
 * and, on success, fetches the list again with enabled false. Both build their request with
 * RequestBuilder and ExtraParams, add the user's accessToken, and treat only status 1000 as
 * success.
 */
package com.alnobex.daldario.middleware.trade;

import android.content.Context;
import android.text.TextUtils;

import com.android.sdk.util.Logger;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.event.EnableEvent;
import com.alnobex.daldario.middleware.modules.BindBrokerModuleInfo;
import com.alnobex.daldario.middleware.modules.TradeBrokerMsg;

import de.greenrobot.event.EventBus;

public class BrokerBindingUtil {

    /**
     * 查询用户绑定的券商帐号
     *
     * @param enabled 请求成功后随事件发出的值
     */
    public static void fetchBindingBrokers(final Context context, final boolean enabled) {
        RequestBuilder<BindBrokerModuleInfo> requestBuilder = new RequestBuilder<>();
        ExtraParams params = new ExtraParams("user/selectBindingBrokers");
        params.put("accessToken", UserData.getInstance(context).getUser().accessToken);
        requestBuilder.setChannel(params)
                .setMethod(0)
                .setBody(ApiUrls.userServerUrl)
                .setModelClass(BindBrokerModuleInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<BindBrokerModuleInfo>() {
                    @Override
                    public void onResponse(final BindBrokerModuleInfo resultObject) {
                        // onResponse stores the data while onSuccess posts the event, each
                        // checking status 1000 on its own; onError does nothing, leaving stored
                        // data unchanged.
                        if (resultObject != null && resultObject.status == 1000) {
                            if (resultObject.data != null && resultObject.data.size() > 0) {
                                TradeUserData.getInstance(context).setBindBrokers(resultObject.data);
                                //默认设置券商列表第1项和对应服务商的第1项为当前登录项
                                if (resultObject.data.get(0) != null && resultObject.data
                                        .get(0).serverSevs != null && !resultObject.data
                                        .get(0).serverSevs.isEmpty()) {
                                    resultObject.data.get(0).curLoginServer = resultObject.data
                                            .get(0).serverSevs.get(0);
                                }
                                TradeUserData.getInstance(context)
                                        .setLoginBroker(resultObject.data.get(0));
                            } else {
                                // An empty or missing list clears both the stored brokers and the
                                // login broker.
                                TradeUserData.getInstance(context).setBindBrokers(null);
                                TradeUserData.getInstance(context)
                                        .setLoginBroker((TradeBrokerMsg) null);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(BindBrokerModuleInfo bindBrokerModuleInfo) {
                        if (bindBrokerModuleInfo != null && bindBrokerModuleInfo.status == 1000) {
                            // Posts an EnableEvent carrying the caller's enabled flag on the
                            // default EventBus.
                            EventBus.getDefault().post(new EnableEvent(enabled));
                        }
                    }

                    @Override
                    public void onError(VolleyError volleyError) {

                    }
                }).send();
    }

    /**
     * 同步券商信息到服务器
     */
    public static void recordCurrentBroker(final Context context) {
        RequestBuilder<BindBrokerModuleInfo> requestBuilder = new RequestBuilder<>();
        // No request when the access token is null or empty.
        if (TextUtils.isEmpty(UserData.getInstance(context).getUser().accessToken)) {
            return;
        }
        TradeBrokerMsg loginBroker = TradeUserData.getInstance(context).getLoginBroker();
        // Also returns silently when no login broker or no current server is stored.
        if (loginBroker != null && loginBroker.curLoginServer != null) {
            ExtraParams params = new ExtraParams("user/recordBroker");
            params.put("accessToken", UserData.getInstance(context).getUser().accessToken);
            params.put("brokerCode", loginBroker.code);
            params.put("serverSrv", loginBroker.curLoginServer.serverSrv);
            params.put("tradeAccount", loginBroker.curLoginServer.tradeAccount);
            requestBuilder.setChannel(params)
                    .setMethod(1)
                    .setBody(ApiUrls.userServerUrl)
                    .setModelClass(BindBrokerModuleInfo.class)
                    .setCallback(new ApiCallbacks.ApiResponseListener<BindBrokerModuleInfo>() {
                        @Override
                        public void onResponse(BindBrokerModuleInfo bindBrokerModuleInfo) {
                        }

                        @Override
                        public void onError(VolleyError volleyError) {
                            // A failed sync is only logged; nothing is retried.
                            Logger.d("sampleuserTradeUtil", "同步失败");
                        }

                        @Override
                        public void onSuccess(BindBrokerModuleInfo result) {
                            if (result != null && result.status == 1000) {
                                // The refresh re-reads the list, which resets the login broker to
                                // the first entry and posts EnableEvent(false).
                                fetchBindingBrokers(context, false);
                                Logger.d("sampleuserTradeUtil", "同步成功");
                            }
                        }
                    }).send();
        }
    }
}

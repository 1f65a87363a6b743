/*
 * Loads the list of quote market types from the server, filters it, stores the result in the
 * shared CustomMarketsOrder and then tells the attached fragment. onData rewrites the stored order
 * only for a successful, non-empty reply. onResponse hands the reply to the fragment, and an error
 * asks the fragment to reload its tabs.
 */
package com.veltarel.martketquotation.viewmodels;

import app.net2.RequestBuilder;

import app.net2.RequestCallbacks;

import android.content.Context;
import android.text.TextUtils;

import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;
import com.veltarel.martketquotation.cache.CustomMarketsOrder;
import com.alnobex.daldario.modules.QuotePagerModuleInfo;
import com.veltarel.martketquotation.model.QuotesTypesModelInfo;
import com.veltarel.martketquotation.model.TypeBean;
import com.veltarel.martketquotation.ui.QuoteHomeFragment;

import app.net2.AppContextHolder;

import volley.NetError;

import params.RequestParams;

import app.urls.ServerUrls;

import z6.DebugFlags;

public class QuoteHomeViewModel extends BaseViewModel<QuoteHomeFragment, QuotePagerModuleInfo> {

    public final CustomMarketsOrder marketsOrder;

    public QuoteHomeViewModel(Context context) {
        super(context);
        // Shared order store; loadQuoteTypes clears, refills and saves it.
        marketsOrder = CustomMarketsOrder.getInstance(context);
    }

    public void loadQuoteTypes() {

        RequestParams params = new RequestParams("config/getQuoteTypesV3");
        // The current time in milliseconds makes the parameters of each request differ.
        params.put("time", "" + System.currentTimeMillis());

        new RequestBuilder<QuotesTypesModelInfo>()
                .setParams(params)
                .setRetryCount(1)
                .setCryptType(359)
                .setHost(ServerUrls.baseServerUrl)
                .setShouldCache(true)
                .setResponseType(QuotesTypesModelInfo.class)
                .setCallback(new RequestCallbacks.ResponseCallback<QuotesTypesModelInfo>() {
                    @Override
                    public void onData(QuotesTypesModelInfo data) {
                        // Only status 1000 with a non-empty list replaces the stored order; any
                        // other reply leaves the last saved order in place.
                        if (data != null &&
                                data.status == 1000 &&
                                data.data != null && !data.data.isEmpty()) {
                            // 数字货币隐藏时就不保存到本地
                            marketsOrder.clear();
                            // Types are added in the server's order after the store is cleared,
                            // and the store is saved once at the end.
                            for (TypeBean model : data.data) {

                                if (null == model) {
                                    continue;
                                }
                                // A type with this name is dropped whenever
                                // isDigitalCurrencyHidden returns true.
                                if (TextUtils.equals(model.getTypeName(), "\u6570\u5b57\u8d27\u5e01") && isDigitalCurrencyHidden()) {
                                    continue;
                                }
                                // 添加国内股指，并判断是否需要隐藏
                                boolean isSelected = Preferences.getInstance(AppContextHolder.get()).isShowDomesticIndex();
                                // A type with this name or with id "5" is added only when
                                // isShowDomesticIndex returns true; every other non-null type that
                                // passes the check above is added.
                                if (TextUtils.equals(model.getTypeName(),
                                        "\u56fd\u5185\u80a1\u6307") || TextUtils.equals("5", model.getTypeId())) {
                                    if (isSelected) {
                                        marketsOrder.addType(model);
                                    }
                                }else{
                                    marketsOrder.addType(model);
                                }
                            }
                            marketsOrder.save();

                        }

                    }

                    @Override
                    public void onResponse(QuotesTypesModelInfo data) {
                        // Skipped when no fragment is attached at the time the reply arrives.
                        if (getFragment() != null){
                            getFragment().onTypesUpdated(data);
                        }
                    }

                    @Override
                    public void onErrorResponse(NetError error) {
                        if (getFragment() != null){
                            getFragment().reloadTabs();
                        }
                    }
                })
                .execute();
    }

    /** 是否屏蔽数字货币*/
    public final boolean isDigitalCurrencyHidden() {
        // Compares DebugFlags.manufacturer exactly and case-sensitively against three fixed
        // lowercase strings, so a name with different casing does not match. An empty or null
        // value returns false.
        String manufacturer = DebugFlags.manufacturer;
        if (TextUtils.isEmpty(manufacturer)) {
            return false;
        }

        return TextUtils.equals("xiaomi", manufacturer)
                || TextUtils.equals("oppo", manufacturer)
                || TextUtils.equals("vivo", manufacturer);
    }
}

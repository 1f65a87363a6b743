/*
 * Backs the quote home fragment: it loads an operating configuration that drives an image entry
 * and fetches the quote types that make up the home tabs. loadConfig reads the stored
 * configuration and publishes imageUrl only when the entry is switched on and has a URL;
 * closeCommand then jumps according to that same configuration. loadQuoteTypes sends a
 * cache-enabled request; a successful reply replaces the types stored in CustomMarketsOrder, and
 * onResponse asks an attached fragment to rebuild its tabs and pager.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alnobex.daldario.data.CustomMarketsOrder;
import com.alnobex.daldario.fragments.QuoteHomeFragment;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.modules.ConfigListModule;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.modules.QuotePagerModuleInfo;
import com.alnobex.daldario.modules.QuotesTypesModelInfo;
import com.alnobex.daldario.modules.TypeBean;
import com.alnobex.daldario.quotes.BR;

public class QuoteHomeViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<QuoteHomeFragment, QuotePagerModuleInfo> {

    /**
     * Last configuration read by loadConfig, kept even when it is switched off or has no URL;
     * closeCommand passes it to jumpByConfig as is.
     */
    ConfigListModule configList;
    public String imageUrl = "";
    private CustomMarketsOrder marketsOrder;
    public final com.kelin.mvvmlight.command.Consumer<View> closeCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer() {
        @Override
        public void accept(Object o) {
            PublicUtils.jumpByConfig(getActivity(), configList, new Intent());
        }
    });

    public QuoteHomeViewModel(Context context) {
        super(context);
        // Types store that saveTypes overwrites and commits.
        marketsOrder = CustomMarketsOrder.getInstance(context);
    }

    public void loadConfig() {
        configList = Preferences.getInstance(getActivity()).getYyOperateLocation();

        // Stops when there is no configuration, sw is 0 or url is empty, leaving imageUrl at its
        // previous value.
        if (configList == null || configList.sw == 0 || TextUtils.isEmpty(configList.url)) {
            return;
        }
        imageUrl = configList.imgUrl;
        notifyPropertyChanged(BR.imageUrl);
    }

    public void loadQuoteTypes() {
        com.android.sdk.volley.request.ExtraParams extraParams = new com.android.sdk.volley.request.ExtraParams("GetOilQuoteTypesV3");
        extraParams.put("time", "" + System.currentTimeMillis());
        new RequestBuilder<QuotesTypesModelInfo>()
                .setChannel(extraParams)
                .setMethod(0)
                .setBody(ApiUrls.baseApiUrl)
                .setCacheEnabled(true)
                .setModelClass(QuotesTypesModelInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<QuotesTypesModelInfo>() {
                    @Override
                    public void onSuccess(QuotesTypesModelInfo response) {
                        // The fresh response stores the types; the tabs are rebuilt on each answer
                        // (onResponse), the cached one first.
                        saveTypes(response);
                    }

                    @Override
                    public void onResponse(QuotesTypesModelInfo cacheResp) {
                        refreshHome(cacheResp);
                    }

                    public void refreshHome(QuotesTypesModelInfo response) {
                        // The rebuild is skipped when no fragment is attached.
                        if (getFragment() != null) {
                            getFragment().loadTabs();
                            getFragment().setupViewPager();
                        }
                    }

                    public void saveTypes(QuotesTypesModelInfo response) {
                        // Only status 1000 with at least one type replaces the store: types are
                        // cleared, re-added in response order and committed. Any other reply keeps
                        // the old list.
                        if (response != null && response.status == 1000 && response.data != null && response.data.size() > 0) {
                            marketsOrder.clearTypes();
                            for (TypeBean type : response.data) {
                                marketsOrder.addType(type);
                            }
                            marketsOrder.commit();
                        }
                    }

                    // Errors are dropped; the stored types and the current tabs stay as they were.
                    @Override
                    public void onError(com.android.sdk.volley.VolleyError hintError) {

                    }
                })
                .send();
    }
}

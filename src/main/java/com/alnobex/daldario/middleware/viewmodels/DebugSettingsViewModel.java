package com.alnobex.daldario.middleware.viewmodels;

import android.text.TextUtils;

import com.kelin.mvvmlight.base.BaseViewModel;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.preference.Preferences;

/**
 * Debug settings: the server addresses a debug build may switch to (dynamic URLs).
 */
public class DebugSettingsViewModel extends BaseViewModel {

    /**
     * Puts the stored server addresses in place of the built-in ones; an empty one keeps its
     * default.
     */
    public static void loadServerUrls(Preferences preferences) {
        if (!TextUtils.isEmpty(preferences.getTradeUrl())) {
            ApiUrls.kunlunUrl = preferences.getTradeUrl();
        }
        if (!TextUtils.isEmpty(preferences.getSocketUrl())) {
            ApiUrls.kunlunHostUrl = preferences.getSocketUrl();
        }
        if (!TextUtils.isEmpty(preferences.getQuotesUrl())) {
            ApiUrls.baseApiUrl = preferences.getQuotesUrl();
        }
        if (!TextUtils.isEmpty(preferences.getUserUrl())) {
            ApiUrls.userServerUrl = preferences.getUserUrl();
        }
        if (!TextUtils.isEmpty(preferences.getMt4Url())) {
            ApiUrls.moilHost = preferences.getMt4Url();
        }
        if (!TextUtils.isEmpty(preferences.getSearchUrl())) {
            ApiUrls.logoutUrl = preferences.getSearchUrl();
        }
        if (!TextUtils.isEmpty(preferences.getAdvertisingUrl())) {
            ApiUrls.advUrl = preferences.getAdvertisingUrl();
            ApiUrls.apiUrl = ApiUrls.advUrl + "api/";
        }
    }
}

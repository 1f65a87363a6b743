package com.alnobex.daldario.middleware.viewmodels;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.sdk.util.ToastUtil;
import com.kelin.mvvmlight.base.BaseViewModel;
import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.binding.FormBinding;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.preference.Preferences;

import config.ConfigStore;

/**
 * Debug settings: the server addresses a debug build may switch to (dynamic URLs).
 */
public class DebugSettingsViewModel extends BaseViewModel {

    /** The encrypt button's text: whether debug requests are signed (Preferences.isDynamicUrl). */
    public String encryptLabel;

    /** The token input's text (bound both ways). */
    public String tokenKey;

    /**
     * The form's twelve buttons, told apart by their place in the form (FormBinding's layout
     * order): the test and release environments, the encrypt switch, the seven servers that
     * loadServerUrls puts in place (each stores the typed address, else the spinner's), and the
     * stored addresses switched on (put in place now) and off.
     */
    public void onClick(View view) {
        FormBinding form = DataBindingUtil.findBinding(view);
        Context context = view.getContext();
        Preferences preferences = Preferences.getInstance(context);
        if (view == form.button9 || view == form.button8) {
            ConfigStore.getInstance(context).setTestEnvironment(view == form.button9);
            ToastUtil.showToast(context, "设置成功，杀掉进程，重启 App 后生效");
        } else if (view == form.button3) {
            preferences.setDynamicUrl(!preferences.isDynamicUrl());
            encryptLabel = context.getString(preferences.isDynamicUrl()
                    ? R.string.m_me_switchurl_encrypt : R.string.m_me_switchurl_unencrypt);
            notifyChange();
        } else if (view == form.button10 || view == form.button4) {
            preferences.setDynamicUrlOpen(view == form.button10);
            if (view == form.button10) {
                loadServerUrls(preferences);
            }
        } else {
            String url = form.input1.getText().toString().trim();
            if (TextUtils.isEmpty(url) && form.spinner.getSelectedItem() != null) {
                url = form.spinner.getSelectedItem().toString();
            }
            if (TextUtils.isEmpty(url)) {
                return;
            }
            if (view == form.button7) {
                preferences.setTradeUrl(url);
            } else if (view == form.button6) {
                preferences.setSocketUrl(url);
            } else if (view == form.button5) {
                preferences.setQuotesUrl(url);
            } else if (view == form.button12) {
                preferences.setUserUrl(url);
            } else if (view == form.button11) {
                preferences.setMt4Url(url);
            } else if (view == form.button2) {
                preferences.setSearchUrl(url);
            } else if (view == form.button1) {
                preferences.setAdvertisingUrl(url);
            }
        }
    }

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

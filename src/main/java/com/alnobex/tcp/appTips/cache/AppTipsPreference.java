/*
 * Keeps one shared preference store for a single server address string: setServerAddress writes it
 * under one key and saves at once, and getServerAddress reads that key back, or a built-in default
 * when nothing has been stored.
 */
package com.alnobex.tcp.appTips.cache;

import android.annotation.SuppressLint;
import android.content.Context;

import prefs.BasePreference;

public class AppTipsPreference extends BasePreference {
    @SuppressLint("StaticFieldLeak")
    public static AppTipsPreference instance;

    /**
     * Created on first call; later calls ignore their context and return that same object.
     */
    public static AppTipsPreference getInstance(Context context) {
        if (instance == null) {
            instance = new AppTipsPreference(context);
        }
        return instance;
    }

    public void setServerAddress(String url) {
        editor.putString("a_t_i_p", url);
        save();
    }

    public String getServerAddress() {
        return reader.getString("a_t_i_p", "203.0.113.10:19000");
    }

    public AppTipsPreference(Context context) {
        super(context);
    }
}

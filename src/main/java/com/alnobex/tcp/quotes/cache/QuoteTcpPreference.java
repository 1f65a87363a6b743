/*
 * Keeps one shared preference store for a single address string: setTcpIp writes it under one key
 * and saves at once, and getTipsServer reads that same key back.
 */
package com.alnobex.tcp.quotes.cache;

import android.annotation.SuppressLint;
import android.content.Context;

import prefs.BasePreference;

public class QuoteTcpPreference extends BasePreference {
    @SuppressLint("StaticFieldLeak")
    public static QuoteTcpPreference instance;

    /**
     * Created on first call; later calls ignore their context and return that same object.
     */
    public static QuoteTcpPreference getInstance(Context context) {
        if (instance == null) {
            instance = new QuoteTcpPreference(context);
        }
        return instance;
    }

    public void setTcpIp(String url) {
        editor.putString("t_i_p", url);
        save();
    }

    public String getTipsServer() {
        // Empty string until setTcpIp has stored a value.
        return reader.getString("t_i_p", "");
    }

    public QuoteTcpPreference(Context context) {
        super(context);
    }
}

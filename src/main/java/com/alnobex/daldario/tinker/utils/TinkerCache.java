/*
 * Keeps the installed patch version in shared preferences through the inherited editor and
 * settings, with one lazily built instance bound to the application context. The static
 * patchVersion is a shared field that SampleResultService reads and saves after a successful
 * patch.
 */
package com.alnobex.daldario.tinker.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import app.util.AppContext;

import com.alnobex.daldario.middleware.common.preference.AbstractPreference;

public class TinkerCache extends AbstractPreference {
    public static String patchVersion = "";
    @SuppressLint("StaticFieldLeak")
    public static volatile TinkerCache instance = null;

    public static TinkerCache getInstance() {
        // This is double-checked locking: the volatile field makes the built instance visible to
        // other threads.
        if (instance == null) {
            synchronized (TinkerCache.class) {
                if (instance == null) {
                    instance = new TinkerCache(AppContext.getContext());
                }
                return instance;
            }
        }
        return instance;
    }

    public void setPatchVersion(String patchVer) {
        editor.putString("patch_version", patchVer);
        editor.apply();
    }

    public String getPatchVersion() {
        return settings.getString("patch_version", "");
    }

    public TinkerCache(Context context) {
        super(context);
    }
}

package com.alnobex.daldario.launch;

import android.content.Context;

import com.alnobex.daldario.middleware.common.preference.BasePreferences;

public class LauncherPreference extends BasePreferences {

    /**
     * Lazy singleton without synchronization; the first caller's context is kept for the life of
     * the process.
     */
    private static LauncherPreference instance = null;

    public static LauncherPreference getInstance(Context context) {
        if (instance == null) {
            instance = new LauncherPreference(context);
        }
        return instance;
    }

    public LauncherPreference(Context context) {
        super(context);
    }

    public void setAgreeStatus() {
        editor.putBoolean("agree_status", true);
        commit();
    }

    public boolean isAgreeStatus() {
        return prefs.getBoolean("agree_status", false);
    }

    /**
     * Overridden to apply(), so writes go to disk asynchronously and are visible in memory at
     * once; it reports success without waiting for the disk.
     */
    @Override
    public boolean commit() {
        editor.apply();
        return true;
    }

    /**
     * Separate from agree_status: records that third-party setup has already run once after
     * consent.
     */
    public void setAgreeInit() {
        editor.putBoolean("KEY_AGREE_INIT", true);
        commit();
    }

    public boolean isAgreeInit() {
        return prefs.getBoolean("KEY_AGREE_INIT", false);
    }

}

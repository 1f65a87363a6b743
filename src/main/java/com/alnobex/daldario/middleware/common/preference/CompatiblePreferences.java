/*
 * Reads and clears an app version kept in a second preferences file named "Preferences", separate
 * from the one the base class opens.
 */
package com.alnobex.daldario.middleware.common.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class CompatiblePreferences extends BasePreferences {
    protected SharedPreferences prefs2;
    protected SharedPreferences.Editor editor2;

    private static CompatiblePreferences instance;

    /**
     * The constructor is public, so code can create instances besides the one getInstance caches.
     */
    public CompatiblePreferences(Context appContext) {
        super(appContext);
        prefs2 = appContext.getSharedPreferences("Preferences",Context.MODE_PRIVATE);
        editor2 = prefs2.edit();
    }

    public String getAppVersion() {
        // Returns an empty string when no version is stored.
        return prefs2.getString("app_version", "");
    }
    public void clearAppVersion() {
        editor2.remove("app_version");
        editor2.apply();
    }

    public static CompatiblePreferences getInstance(Context appContext) {
        if (instance == null) {
            instance = new CompatiblePreferences(appContext);
        }

        return instance;
    }
}

package com.component.viewinspector.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps whether the view inspector is switched on, across starts.
 */
public class ViewInspectorSp {
    private static final String NAME = "view_inspector";
    private static final String KEY_STATUS = "view_inspector_status";
    private static ViewInspectorSp instance;

    private final SharedPreferences preferences;

    private ViewInspectorSp(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static synchronized ViewInspectorSp getInstance(Context context) {
        if (instance == null) {
            instance = new ViewInspectorSp(context);
        }
        return instance;
    }

    public boolean isViewInspectorStatus() {
        return preferences.getBoolean(KEY_STATUS, false);
    }

    public void setViewInspectorStatus(boolean status) {
        preferences.edit().putBoolean(KEY_STATUS, status).apply();
    }
}

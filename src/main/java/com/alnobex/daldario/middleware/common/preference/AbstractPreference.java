package com.alnobex.daldario.middleware.common.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A preferences file read through settings and written through editor; changes last once save()
 * runs.
 */
public class AbstractPreference extends BasePreferences {

    protected final Context context;

    public final SharedPreferences settings;

    public AbstractPreference(Context context) {
        super(context);
        this.context = context;
        this.settings = reader;
    }

    public void save() {
        editor.commit();
    }
}

package com.alnobex.daldario.middleware.common.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named SharedPreferences file for a subclass to keep its values in. reader/writer (also named
 * prefs/editor) are the file and its editor, whose changes last once commit() or apply() runs;
 * store() reads and writes at once.
 */
public class BasePreferences {

    public final SharedPreferences reader;

    public final SharedPreferences.Editor writer;

    public final SharedPreferences.Editor editor;

    public final Store prefs;

    /** The file is named after the subclass. */
    public BasePreferences(Context context) {
        this(context, null);
    }

    public BasePreferences(Context context, String name) {
        reader = context.getSharedPreferences(name != null ? name : getClass().getSimpleName(), Context.MODE_PRIVATE);
        writer = reader.edit();
        editor = writer;
        prefs = new Store(reader);
    }

    public boolean commit() {
        return writer.commit();
    }

    public void apply() {
        writer.apply();
    }

    public Store store() {
        return prefs;
    }

    public Store preferences() {
        return prefs;
    }

    public Store getPrefs() {
        return prefs;
    }

    public Store getPreferences() {
        return prefs;
    }

    /** Reads the file; each put or remove is written at once. */
    public static class Store {

        public final SharedPreferences sp;

        public Store(SharedPreferences sp) {
            this.sp = sp;
        }

        public String getString(String key, String def) { return sp.getString(key, def); }

        public int getInt(String key, int def) { return sp.getInt(key, def); }

        public long getLong(String key, long def) { return sp.getLong(key, def); }

        public float getFloat(String key, float def) { return sp.getFloat(key, def); }

        public boolean getBoolean(String key, boolean def) { return sp.getBoolean(key, def); }

        public boolean contains(String key) { return sp.contains(key); }

        public Store putString(String key, String value) { sp.edit().putString(key, value).apply(); return this; }

        public Store putInt(String key, int value) { sp.edit().putInt(key, value).apply(); return this; }

        public Store putLong(String key, long value) { sp.edit().putLong(key, value).apply(); return this; }

        public Store putFloat(String key, float value) { sp.edit().putFloat(key, value).apply(); return this; }

        public Store putBoolean(String key, boolean value) { sp.edit().putBoolean(key, value).apply(); return this; }

        public Store remove(String key) { sp.edit().remove(key).apply(); return this; }
    }
}

/*
 * Stores values in SharedPreferences under keys hashed with StringCodec.md5Short, with every value
 * turned into text and encoded with StringCodec.encode. The getters hash the key the same way,
 * then decode and parse the text. All writes go through one Editor wrapper that shares the single
 * raw SharedPreferences.Editor created in the constructor. Puts from any caller therefore
 * accumulate together until apply2 or commit2.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.crypto.StringCodec;

/**
 * 将已经加密的数据存储到preferences中
 */
public class SettingsStore {
    public SharedPreferences preferences;
    /**
     * Created once in the constructor and reused for every write, so pending edits are shared by
     * all callers of this store.
     */
    public SharedPreferences.Editor rawEditor;
    /**
     * Created lazily by editor(). Every put method returns this same instance for chaining.
     */
    public Editor wrapper;

    public SettingsStore(Context context, String prefsName, int mode) {
        preferences = context.getSharedPreferences(prefsName, mode);
        rawEditor = preferences.edit();
    }

    public Editor editor() {
        if (wrapper == null) {
            wrapper = new Editor();
        }
        return wrapper;
    }

    public boolean getBoolean(String key, boolean defValue) {
        key = StringCodec.md5Short(key);
        // An absent key and a stored empty string both return defValue. Boolean.parseBoolean never
        // throws: any decoded text other than "true", ignoring case, yields false, and only a
        // decode failure reaches the catch.
        String rawValue = preferences.getString(key, "");
        if ("".equals(rawValue)) {
            return defValue;
        } else {
            try {
                rawValue = StringCodec.decode(rawValue);
                return Boolean.parseBoolean(rawValue);
            } catch (Exception e) {
                return defValue;
            }
        }
    }

    public int getInt(String key, int defValue) {
        key = StringCodec.md5Short(key);
        String rawValue = preferences.getString(key, "");
        if ("".equals(rawValue)) {
            return defValue;
        } else {
            try {
                rawValue = StringCodec.decode(rawValue);
                // Integer.parseInt throws on non-numeric or out-of-range text. For example, a
                // decoded "3000000000" returns defValue instead of failing.
                return Integer.parseInt(rawValue);
            } catch (Exception e) {
                return defValue;
            }
        }
    }

    public long getLong(String key, long defValue) {
        key = StringCodec.md5Short(key);
        String rawValue = preferences.getString(key, "");
        if ("".equals(rawValue)) {
            return defValue;
        } else {
            try {
                rawValue = StringCodec.decode(rawValue);
                // Out-of-range or non-numeric text returns defValue, just as in getInt.
                return Long.parseLong(rawValue);
            } catch (Exception e) {
                return defValue;
            }
        }
    }

    public String getString(String key, String defValue) {
        key = StringCodec.md5Short(key);
        String rawValue = preferences.getString(key, "");
        if ("".equals(rawValue)) {
            return defValue;
        } else {
            try {
                // An empty stored value can't be told apart from an absent one, since both return
                // defValue.
                return StringCodec.decode(rawValue);
            } catch (Exception e) {
                return defValue;
            }
        }
    }

    /**
     * Static accessor the inner Editor uses to reach the outer store's raw editor.
     */
    public static SharedPreferences.Editor getRawEditor(SettingsStore preferences) {
        return preferences.rawEditor;
    }

    public class Editor {

        /**
         * Stores the boolean as the text true or false, encoded, under the hashed key. Nothing is
         * persisted until apply2 or commit2.
         */
        public Editor putBoolean(String key, boolean value) {
            String newValue = Boolean.toString(value);
            key = StringCodec.md5Short(key);
            newValue = StringCodec.encode(newValue);
            getRawEditor(SettingsStore.this).putString(key, newValue);
            return wrapper;
        }

        public Editor putInt(String key, int value) {
            String newValue = Integer.toString(value);
            key = StringCodec.md5Short(key);
            newValue = StringCodec.encode(newValue);
            getRawEditor(SettingsStore.this).putString(key, newValue);
            return wrapper;
        }

        public Editor putLong(String key, long value) {
            String newValue = Long.toString(value);
            key = StringCodec.md5Short(key);
            newValue = StringCodec.encode(newValue);
            getRawEditor(SettingsStore.this).putString(key, newValue);
            return wrapper;
        }

        /**
         * Unlike the other puts, any exception from hashing or encoding is caught and printed.
         * That key then stays unchanged in the pending edits, and the editor is still returned.
         */
        public Editor putString2(String key, String newValue) {
            try {
                key = StringCodec.md5Short(key);
                newValue = StringCodec.encode(newValue);
                getRawEditor(SettingsStore.this).putString(key, newValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return wrapper;
        }

        /**
         * Removal hashes the key the same way the puts do, so callers pass the plain key.
         */
        public Editor remove2(String key) {
            key = StringCodec.md5Short(key); // encode key for saving
            getRawEditor(SettingsStore.this).remove(key);
            return wrapper;
        }

        /**
         * apply() writes in the background and returns at once. commit2 instead writes
         * synchronously and reports whether it succeeded.
         */
        public void apply2() {
            getRawEditor(SettingsStore.this).apply();
        }

        public boolean commit2() {
            return getRawEditor(SettingsStore.this).commit();
        }
    }

}

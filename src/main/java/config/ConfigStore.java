package config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored app settings that outlive the process, such as which server environment the next start
 * uses.
 */
public class ConfigStore {
    private static volatile ConfigStore instance;
    private final SharedPreferences prefs;

    private ConfigStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("config_store", Context.MODE_PRIVATE);
    }

    public static ConfigStore getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigStore.class) {
                if (instance == null) {
                    instance = new ConfigStore(context);
                }
            }
        }
        return instance;
    }

    public void setTestEnvironment(boolean test) {
        prefs.edit().putBoolean("test_environment", test).apply();
    }
}

package ho;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the device's OAID (or its fallback id) in the app's preferences, so it stays the same
 * between starts.
 */
public class OaidStore {

    private static volatile OaidStore instance;

    private final SharedPreferences preferences;

    private OaidStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("oaid_store", Context.MODE_PRIVATE);
    }

    public static OaidStore getInstance(Context context) {
        if (instance == null) {
            synchronized (OaidStore.class) {
                if (instance == null) {
                    instance = new OaidStore(context);
                }
            }
        }
        return instance;
    }

    public String getOaid() {
        return preferences.getString("oaid", "");
    }

    public void saveOaid(String oaid) {
        preferences.edit().putString("oaid", oaid).apply();
    }
}

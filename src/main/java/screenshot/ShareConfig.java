/*
 * Reads the screenshot switch from a private SharedPreferences file named after this class's
 * simple name, through one instance built from the first context passed.
 */
package screenshot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class ShareConfig {

    @SuppressLint("StaticFieldLeak")
    public static ShareConfig instance;

    public SharedPreferences.Editor editor;

    public SharedPreferences preferences;

    public ShareConfig(Context context) {
        preferences = context.getSharedPreferences(getClass().getSimpleName(),
                Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static ShareConfig getInstance(Context context) {
        if (null == instance) {
            instance = new ShareConfig(context);
        }
        return instance;
    }

    public boolean isScreenshotOpen() {
        // An unset key counts as on.
        return preferences.getBoolean("isScreenshotOpen", true);
    }

}

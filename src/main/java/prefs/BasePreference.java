package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Base of the small preference stores: each subclass reads and writes its own file, named after
 * the subclass, through reader and editor, and save() writes the pending edits.
 */
public class BasePreference {
    protected final SharedPreferences reader;
    protected final SharedPreferences.Editor editor;

    public BasePreference(Context context) {
        reader = context.getApplicationContext().getSharedPreferences(getClass().getSimpleName(), Context.MODE_PRIVATE);
        editor = reader.edit();
    }

    protected void save() {
        editor.apply();
    }
}

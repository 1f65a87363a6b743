package bt;

import android.content.Context;
import android.content.SharedPreferences;

import app.net2.AppContextHolder;

/**
 * Keeps the label of the last operation button the user opened (label + title), so the grid stops
 * showing that label.
 */
public class LabelStore {

    private static final String NAME = "quick_entry_label";
    private static final String KEY = "clicked_label";

    private SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void save(String label) {
        prefs().edit().putString(KEY, label).apply();
    }

    public String get() {
        return prefs().getString(KEY, "");
    }
}

package xk;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.AppContext;

/**
 * 行情显示样式：the quote lists' global style (1 = 涨跌模式, 2 = 点差模式), each category's row
 * style ("normal" keeps the server's order) and whether the style guide tip is still to be shown.
 * All of it is kept in the app's preferences, so a choice lasts across starts.
 */
public class QuoteStyleManager {
    public static final int STYLE_UP_DOWN = 1;
    public static final int STYLE_SPREAD = 2;

    private static QuoteStyleManager instance;

    public static synchronized QuoteStyleManager getInstance() {
        if (instance == null) {
            instance = new QuoteStyleManager();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences("quote_style", Context.MODE_PRIVATE);
    }

    public int getStyle() {
        return prefs().getInt("style", STYLE_UP_DOWN);
    }

    public void setStyle(int style) {
        prefs().edit().putInt("style", style).apply();
    }

    public int getCurrentStyle() {
        return getStyle();
    }

    /** The mode the quotes tab shows; the same as the global style. */
    public int getShowMode() {
        return getStyle();
    }

    /** A category's row style; "normal" until another is set. */
    public String getStyle(String key) {
        return prefs().getString("style_" + key, "normal");
    }

    public void setStyle(String key, String style) {
        prefs().edit().putString("style_" + key, style).apply();
    }

    /** What decides a category's rows: the global style with the category's own style. */
    public String getStyleKey(String key) {
        return getStyle() + "_" + getStyle(key);
    }

    public boolean isTipVisible() {
        return !prefs().getBoolean("tip_dismissed", false);
    }

    public void dismissTip() {
        prefs().edit().putBoolean("tip_dismissed", true).apply();
    }
}

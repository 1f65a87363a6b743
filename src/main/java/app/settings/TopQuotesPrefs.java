/*
 * Preference group named quotes_top, bound to the app-wide context from AppContext. It keeps two
 * parallel sets of values, each with one flag and two JSON strings: one set for quotes and one
 * with Trade-prefixed keys. The flag getters default to false and the string getters default to an
 * empty string when nothing is stored.
 */
package app.settings;

import com.alnobex.daldario.middleware.common.preference.BasePreferences;
import preferences.SingletonHolder;
import app.util.AppContext;

public class TopQuotesPrefs extends BasePreferences {
    /**
     * create() builds a new TopQuotesPrefs, and getInstance obtains its instance from this holder.
     */
    public static final SingletonHolder<TopQuotesPrefs> factory = new SingletonHolder<TopQuotesPrefs>() {
        @Override
        public TopQuotesPrefs create() {
            return new TopQuotesPrefs();
        }
    };

    public static TopQuotesPrefs getInstance() {
        return factory.getInstance();
    }

    /**
     * Every instance uses the same context source and the same group name, so all of them address
     * the same stored keys.
     */
    public TopQuotesPrefs() {
        super(AppContext.getContext(), "quotes_top");
    }

    public void setAc(boolean isAc) {
        getPreferences().putBoolean("is_ac_op", isAc);
    }

    public boolean isAcOp() {
        return getPreferences().getBoolean("is_ac_op", false);
    }

    public void setAlertAd(String json) {
        // The JSON is stored as an opaque string. An empty result from getAlertAd means either
        // nothing was stored or an empty string was stored.
        getPreferences().putString("a_alert_ad", json);
    }

    public String getAlertAd() {
        return getPreferences().getString("a_alert_ad", "");
    }

    public void setAtad(String json) {
        getPreferences().putString("b_atad", json);
    }

    public String getAtad() {
        return getPreferences().getString("b_atad", "");
    }

    public void setTradeAcOp(boolean isAc) {
        getPreferences().putBoolean("Trade_is_ac_op", isAc);
    }

    public boolean isTradeAcOp() {
        return getPreferences().getBoolean("Trade_is_ac_op", false);
    }

    public void setTradeAlertAd(String json) {
        getPreferences().putString("Trade_a_alert_ad", json);
    }

    public String getTradeAlertAd() {
        return getPreferences().getString("Trade_a_alert_ad", "");
    }

    public void setTradeAtad(String json) {
        // Keys are case-sensitive and mixed here: the Trade flag and alert keys start with a
        // capital T, while this key starts with a lowercase t. Each getter must use exactly the
        // same key as its setter.
        getPreferences().putString("trade_b_atad", json);
    }

    public String getTradeAtad() {
        return getPreferences().getString("trade_b_atad", "");
    }
}

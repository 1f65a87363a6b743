package z9;

import com.alnobex.daldario.middleware.common.preference.BasePreferences;

import app.util.AppContext;

/**
 * The futures account opening's stored settings: the phone a user verified for a bank's channel
 * (by bank code and user id), which later openings of that bank use without asking again.
 */
public class FutureConfigManager extends BasePreferences {
    /** The store over the app's current context (the preferences file is the one shared state). */
    public static FutureConfigManager getInstance() {
        return new FutureConfigManager();
    }

    public FutureConfigManager() {
        super(AppContext.getContext(), "future_config");
    }

    public void savePhone(String code, String uid, String phone) {
        getPreferences().putString("phone_" + code + "_" + uid, phone);
    }

    /** The phone saved for this bank code and user, "" when none was. */
    public String getPhone(String code, String uid) {
        return getPreferences().getString("phone_" + code + "_" + uid, "");
    }
}

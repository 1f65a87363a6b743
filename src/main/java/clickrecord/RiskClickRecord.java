package clickrecord;

import android.content.Context;

import com.alnobex.daldario.middleware.common.preference.BasePreferences;

/**
 * Which risk agreements this device has seen accepted, by scene and trade account, so the server
 * is asked only until one is.
 */
public class RiskClickRecord extends BasePreferences {

    public RiskClickRecord(Context context) {
        super(context, "risk_click_record");
    }

    public boolean isClicked(String scene, String tradeAccount) {
        return getPreferences().getBoolean(scene + "_" + tradeAccount, false);
    }

    public void setClicked(String scene, String tradeAccount, boolean clicked) {
        getPreferences().putBoolean(scene + "_" + tradeAccount, clicked);
    }
}

/*
 * Translates six station codes into fixed short codes by exact string match.
 */
package app.net;

import android.text.TextUtils;

public class OilTypeMapper {
    public static String mapCarrierCode(String stationCode) {
        if (TextUtils.equals(stationCode, "27100")) {
            return "35";
        } else if (TextUtils.equals(stationCode, "27101")) {
            return "44";
        } else if (TextUtils.equals(stationCode, "27102")) {
            return "49";
        } else if (TextUtils.equals(stationCode, "27103")) {
            return "48";
        } else if (TextUtils.equals(stationCode, "27104")) {
            return "43";
        } else if (TextUtils.equals(stationCode, "27105")) {
            return "41";
        }
        // Any other input, including null, is returned unchanged, so 27106 stays 27106.
        return stationCode;
    }

}

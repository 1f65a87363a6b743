/*
 * Checks trade type values: a string type against "Future" and an integer type against 2.
 */
package app.net;

import android.text.TextUtils;

public class TradeTypeUtil {

    public static boolean isFutureType(String type) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        // The match is exact and case-sensitive, so "future" gives false.
        return TextUtils.equals(type, "Future");
    }

    public static boolean isTypeTwo(int tradetype) {
        return tradetype == 2;
    }

}

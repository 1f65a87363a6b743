/*
 * Returns true only when the operator code equals none of six fixed codes; null equals none of
 * them, so null gives true.
 */
package app.carrier;

import android.text.TextUtils;

public class CarrierCodeChecker {

    public static boolean isNotCarrierCode(String operator) {
        return !TextUtils.equals(operator,"27100")
                && !TextUtils.equals(operator,"27101")
                && !TextUtils.equals(operator,"27102")
                && !TextUtils.equals(operator,"27103")
                && !TextUtils.equals(operator,"27104")
                && !TextUtils.equals(operator,"27105");
    }
}

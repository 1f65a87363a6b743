/*
 * Base for responses read from a Bundle: error code, error text and transaction; a null bundle
 * leaves all three at their defaults.
 */
package share;

import android.os.Bundle;

public abstract class BaseResponse2 {

    public int errorCode;

    public String errorString;

    public String transaction;

    public void fromBundle(Bundle bundle) {
        if (bundle != null) {
            // An absent key yields 0 from getInt.
            this.errorCode = bundle.getInt("android.intent.ding.EXTRA_BASEREQ_ERROR_CODE");
            this.errorString = bundle.getString("android.intent.ding.EXTRA_BASEREQ_ERROR_STRING");
            this.transaction = bundle.getString("android.intent.ding.EXTRA_BASEREQ_TRANSACTION");
        }
    }
}

/*
 * Reads an authorization result from a Bundle: the superclass fills error code, error text and
 * transaction, then the auth code and auth state are read, defaulting to null.
 */
package share;

import android.os.Bundle;

public class AuthResponse extends BaseResponse2 {

    public String authCode;

    public String authState;

    @Override
    public void fromBundle(Bundle bundle) {
        super.fromBundle(bundle);
        if (bundle != null) {
            this.authCode = bundle.getString("android.intent.ding.EXTRA_SEND_AUTH_CODE", (String) null);
            this.authState = bundle.getString("android.intent.ding.EXTRA_SEND_AUTH_STATE", (String) null);
        }
    }
}

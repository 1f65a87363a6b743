/*
 * Response to a send-message request, carrying only the base error and transaction fields.
 */
package share;

import android.os.Bundle;

public class SendMessageResponse extends BaseResponse2 {
    @Override
    public void fromBundle(Bundle bundle) {
        super.fromBundle(bundle);
    }

    public SendMessageResponse(Bundle bundle) {
        fromBundle(bundle);
    }
}

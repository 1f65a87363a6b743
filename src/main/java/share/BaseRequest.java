/*
 * Defines a request that subclasses validate, prepare and write into a Bundle, tagged with the
 * subclass's command type and a transaction string that fromBundle reads back.
 */
package share;

import android.content.Context;
import android.os.Bundle;

public abstract class BaseRequest {

    public abstract boolean checkArgs();

    public abstract int getCommandType();

    public abstract int getSdkVersion();

    public abstract void prepare(Context context);

    public String transaction;

    public void fromBundle(Bundle bundle) {
        if (bundle != null) {
            this.transaction = bundle.getString("android.intent.ding.EXTRA_BASEREQ_TRANSACTION");
        }
    }

    /**
     * A null bundle is ignored; otherwise getCommandType is called here, so the subclass must be
     * able to answer it at this point.
     */
    public void toBundle(Bundle bundle) {
        if (bundle != null) {
            bundle.putInt("android.intent.ding.EXTRA_COMMAND_TYPE", getCommandType());
            bundle.putString("android.intent.ding.EXTRA_BASEREQ_TRANSACTION", this.transaction);
        }
    }
}

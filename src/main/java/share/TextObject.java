/*
 * Holds text to share, accepted only when it has 1 to 10240 characters. The text is stored under
 * one Bundle key, and the object reports type 2.
 */
package share;

import android.os.Bundle;

public class TextObject extends BaseMediaObject {

    public String text;

    @Override
    public boolean checkArgs() {
        String str = this.text;
        // E.g. an empty string or one of 10241 characters fails, while 10240 characters passes;
        // the null test comes first, so a null text never throws.
        if (str == null || str.length() == 0 || this.text.length() > 10240) {
            return false;
        }
        return true;
    }

    @Override
    public void serialize(Bundle bundle) {
        if (bundle != null) {
            bundle.putString("android.intent.ding.EXTRA_TEXT_OBJECT_TEXT", this.text);
        }
    }

    @Override
    public void unserialize(Bundle bundle) {
        if (bundle != null) {
            this.text = bundle.getString("android.intent.ding.EXTRA_TEXT_OBJECT_TEXT");
        }
    }

    @Override
    public int getSdkVersion() {
        return 20151201;
    }

    @Override
    public int type() {
        return 2;
    }
}

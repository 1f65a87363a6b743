/*
 * Holds a URL to share, valid when it is 1 to 10240 characters long. The URL is written to and
 * read from a single Bundle key, and the object reports type 1.
 */
package share;

import android.os.Bundle;

public class WebPageObject extends BaseMediaObject {
    public String url;

    @Override
    public boolean checkArgs() {
        String str = this.url;
        // A null URL fails before its length is read, so checkArgs never throws on it; e.g. 10241
        // characters fails.
        if (str == null || str.length() == 0 || this.url.length() > 10240) {
            return false;
        }
        return true;
    }

    @Override
    public void serialize(Bundle bundle) {
        if (bundle != null) {
            bundle.putString("android.intent.ding.EXTRA_WEB_PAGE_OBJECT_URL", this.url);
        }
    }

    @Override
    public int getSdkVersion() {
        return 20151201;
    }

    @Override
    public void unserialize(Bundle bundle) {
        if (bundle != null) {
            this.url = bundle.getString("android.intent.ding.EXTRA_WEB_PAGE_OBJECT_URL");
        }
    }

    @Override
    public int type() {
        return 1;
    }
}

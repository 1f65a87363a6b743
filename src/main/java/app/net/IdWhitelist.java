/*
 * Holds a fixed set of two ids and checks whether a given id is in it.
 */
package app.net;

import java.util.ArrayList;
import java.util.List;

import com.android.sdk.util.Logger;

public class IdWhitelist {

    // 白名单中的id
    public final List<String> whitelist = new ArrayList<>();

    public IdWhitelist() {
        whitelist.add("14");
        whitelist.add("108");
    }

    public boolean isWhitelisted(String id) {
        Logger.debug("TestAAAA", "===" + id);
        // Matching uses exact string equality, so " 14" or "014" will not match.
        return whitelist.contains(id);
    }

}

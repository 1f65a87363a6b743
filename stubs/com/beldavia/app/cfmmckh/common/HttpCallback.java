// Stand-in for the Beldavia account-opening SDK's HTTP callback (not served).
package com.beldavia.app.cfmmckh.common;

import java.util.Map;

public interface HttpCallback {
    void success(Map<String, Object> map);

    void fail(String message);
}

// Stand-in for the app's Volley fork: a request's parameters, named by its rtp (the request type).
package com.android.sdk.volley.request;

import com.android.sdk.volley.a.DynamicParams;

public class ExtraParams extends DynamicParams {

    public ExtraParams() {
    }

    public ExtraParams(String rtp) {
        put("rtp", rtp);
    }

    public String getParam(String key) {
        return get(key);
    }

    /** The parameters as a request body, k1=v1&k2=v2. */
    public String getBody() {
        return toQueryString();
    }
}

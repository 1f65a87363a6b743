// Stand-in for the app's Volley fork: a request's parameters, named by its rtp (the request type).
package com.android.sdk.volley.request;

import com.android.sdk.volley.a.c_2;

public class ExtraParams extends c_2 {

    public ExtraParams() {
    }

    public ExtraParams(String rtp) {
        put("rtp", rtp);
    }

    public String getParam(String key) {
        return get(key);
    }
}

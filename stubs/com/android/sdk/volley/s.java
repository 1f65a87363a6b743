// Stand-in for the app's Volley fork (minified): a built request URL with its nonce and request type.
package com.android.sdk.volley;

public class s {
    public String a;
    public String b;
    public String c;

    public s(String url, String nonce, String rtp) {
        a = url;
        b = nonce;
        c = rtp;
    }
}

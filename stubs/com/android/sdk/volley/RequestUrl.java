// Stand-in for the app's Volley fork: a built request URL with its nonce and request type.
package com.android.sdk.volley;

public class RequestUrl {
    public String url;
    public String nonce;
    public String rtp;

    public RequestUrl(String url, String nonce, String rtp) {
        this.url = url;
        this.nonce = nonce;
        this.rtp = rtp;
    }
}

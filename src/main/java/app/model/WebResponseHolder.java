/*
 * Wraps one WebResourceResponse in a public field that the constructor assigns.
 */
package app.model;

import android.webkit.WebResourceResponse;

public class WebResponseHolder {
    public WebResponseHolder(WebResourceResponse response) {
        this.response = response;
    }
    public WebResourceResponse response;
}

package oj;

import android.webkit.WebResourceResponse;

/**
 * Posted when a web page's request answers with an HTTP error.
 */
public class HttpErrorEvent {
    public final WebResourceResponse response;

    public HttpErrorEvent(WebResourceResponse response) {
        this.response = response;
    }
}

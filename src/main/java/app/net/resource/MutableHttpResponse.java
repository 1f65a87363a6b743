package app.net.resource;

/**
 * Response whose status code, reason phrase and headers can be changed.
 */
public interface MutableHttpResponse extends HttpResponse, MutableHttpMessage {

    /**
     * Sets the status code of this response.
     */
    void setStatusCode(short sc);

    /**
     * Sets the reason phrase. Usually this will describe the status code.
     */
    void setReasonPhrase(String reason);
}

package app.net.resource;

/**
 * A Http response.
 *
 */
public interface HttpResponse extends HttpMessage {

    /**
     * Returns the status code of this response.
     */
    short getStatusCode();

    /**
     * Returns the reason phrase. Usually this will describe the status code.
     */
    String getReasonPhrase();

}

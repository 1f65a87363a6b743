package app.net.resource;

/**
 * A Http message.
 */
public interface MutableHttpMessage extends HttpMessage {

    /**
     * Sets a header.
     * @param name the header name.
     * @param value the header value.
     */
    void setHeader(String name, String value);

}

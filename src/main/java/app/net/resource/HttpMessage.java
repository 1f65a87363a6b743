package app.net.resource;

import java.util.Iterator;

/**
 * A Http message.
 */
public interface HttpMessage {

    /**
     * Returns a value indicating whether this message has the given header or not.
     * @param name the header name.
     * @return true if this message has the given header; otherwise false.
     */
    boolean hasHeader(String name);

    /**
     * Returns the header names in this message.
     * @return the header names.
     */
    Iterator<String> headerNames();

    /**
     * Returns the retrieved content bytes from this message.
     * @return the bytes; null if there is no content.
     */
    byte[] getContent();

    /**
     * Returns the value of the specific header.
     * @param name the header name.
     * @return the header value.
     */
    String getHeader(String name);

}

package app.net.resource;

/**
 * Request whose resource and headers can be changed after creation.
 */
public interface MutableHttpRequest extends MutableHttpMessage, ReadableHttpRequest {

    /**
     * Sets the resource this request is for.
     * @param resource the resource.
     */
    void setResource(String resource);
}

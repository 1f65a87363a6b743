package app.net.resource;

/**
 * A Http request.
 *
 */
public interface ReadableHttpRequest extends HttpMessage {

    /**
     * Returns the resource (URI) this request is for.
     * @return a resource URI, maybe a wildcard.
     */
    String getResource();
}

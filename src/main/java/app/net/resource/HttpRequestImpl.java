/*
 * Request message adding a resource string to the header store; it starts as the wildcard "*" and
 * can never be set to null.
 */
package app.net.resource;

public class HttpRequestImpl extends HttpMessageImpl implements MutableHttpRequest {

    public String resource = "*";
    @Override
    public void setResource(String resource) {
        if (resource == null) {
            throw new IllegalArgumentException("http resource descriptor must not be null");
        }
        this.resource = resource;
    }

    @Override
    public String getResource() {
        return resource;
    }


}

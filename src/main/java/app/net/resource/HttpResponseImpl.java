/*
 * Response message adding a status code and reason phrase to the header store; both are plain
 * fields, starting at 0 and null, with no validation.
 */
package app.net.resource;

public class HttpResponseImpl extends HttpMessageImpl implements MutableHttpResponse {

    public short statusCode;
    public String reasonPhrase;

    @Override
    public short getStatusCode() {
        return statusCode;
    }

    @Override
    public String getReasonPhrase() {
        return reasonPhrase;
    }

    @Override
    public void setStatusCode(short sc) {
        statusCode = sc;
    }

    @Override
    public void setReasonPhrase(String reason) {
        reasonPhrase = reason;
    }

}

// Stand-in for the app's Volley fork (package volley): a request that could not be built.
package volley;

public class RequestException extends Exception {
    public RequestException() {
    }

    public RequestException(String message) {
        super(message);
    }
}

// Stand-in for the app's Volley fork (package volley): a failed request.
package volley;

public class NetError extends Exception {
    public NetworkResponse networkResponse;

    public NetError() {
    }

    public NetError(String message) {
        super(message);
    }

    public NetError(Throwable cause) {
        super(cause);
    }

    public NetError(NetworkResponse response) {
        super("HTTP " + response.statusCode);
        this.networkResponse = response;
    }
}

// Stand-in for the app's Volley fork (package volley): the request timed out.
package volley;

public class TimeoutError extends NetError {
    public TimeoutError(Throwable cause) {
        super(cause);
    }
}

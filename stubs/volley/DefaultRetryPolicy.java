// Stand-in for the app's Volley fork (package volley): the default timeout and retries.
package volley;

public class DefaultRetryPolicy extends RetryPolicy {
    public static final int DEFAULT_TIMEOUT_MS = 2500;

    public DefaultRetryPolicy() {
        this(DEFAULT_TIMEOUT_MS, 1, 1f);
    }

    public DefaultRetryPolicy(int timeoutMs, int maxRetries, float backoffMultiplier) {
        super(timeoutMs, maxRetries, backoffMultiplier);
    }
}

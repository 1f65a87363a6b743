// Stand-in for the app's Volley fork (package volley): timeout and retries of a request.
package volley;

public class RetryPolicy {
    private final int timeoutMs;
    private final int maxRetries;
    private final float backoffMultiplier;

    public RetryPolicy(int timeoutMs, int maxRetries, float backoffMultiplier) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    public int getCurrentTimeout() {
        return timeoutMs;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public float getBackoffMultiplier() {
        return backoffMultiplier;
    }
}

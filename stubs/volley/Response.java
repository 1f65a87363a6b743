// Stand-in for the app's Volley fork (package volley): a parsed result or an error.
package volley;

public class Response<T> {
    public final T result;
    public final Object cacheEntry;
    public final NetError error;

    private Response(T result, Object cacheEntry, NetError error) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = error;
    }

    public static <T> Response<T> success(T result, Object cacheEntry) {
        return new Response<>(result, cacheEntry, null);
    }

    public static <T> Response<T> error(NetError error) {
        return new Response<>(null, null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }

    public interface Listener<T> {
        /** Runs on the worker thread with the raw body. */
        T onAsyncResponse(byte[] response) throws Exception;

        /** Runs on the main thread with what onAsyncResponse gave. */
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(NetError error);
    }
}

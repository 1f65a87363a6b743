/*
 * Receives the results of a news request: an async success, a success, or an error.
 */
package fenrotix;

public interface NewsCallback<T> {
    void onAsyncSuccess(T t);

    void onSuccess(T t);

    void onError(int code, String msg);
}

/*
 * Receives a request's outcome: an error code with text, or the data.
 */
package app.api2;

public interface ResultCallback<T> {
    void onError(int code, String desc);

    void onSuccess(T data);
}

/*
 * Receives request outcomes: the response on async or regular success, or an error code and
 * message.
 */
package talriria;

public interface ResponseCallback<T> {
    void onAsyncSuccess(T t);

    void onError(int code, String message);

    void onSuccess(T dataList);
}

package rd;

/**
 * A futures request's outcome: the response, or the failure's code and message.
 */
public interface ApiCallback<T> {
    void onSuccess(T response);

    void onFailed(int errorCode, String errorMsg);
}

/*
 * Receives the result of a refinery reminder request: a success or an error.
 */
package fenrotix;

public interface RefineryRemindCallback<T> {
    void onSuccess(T t);

    void onError(int code, String msg);
}

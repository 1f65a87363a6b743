/*
 * Receives each parsed tips value that AppTipsSubscriber delivers.
 */
package app.tips;

public interface TipsObserver<T> {

    void onChanged(T data);

}

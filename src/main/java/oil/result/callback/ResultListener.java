/*
 * Declares a single callback, onResult, that takes no arguments and returns nothing.
 */
package oil.result.callback;

public interface ResultListener {
    void onResult();
}

/*
 * Declares one callback, onDestroy, which takes no arguments and returns nothing; implementing
 * classes must provide it.
 */
package app.lifecycle;

public interface LifecycleListener {
    public void onDestroy();
}

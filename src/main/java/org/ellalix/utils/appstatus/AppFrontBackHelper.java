/*
 * Declares a shared static flag, true by default, and a two-callback listener interface.
 */
package org.ellalix.utils.appstatus;

public class AppFrontBackHelper {

    /**
     * Public and non-final, so any caller can change it.
     */
    public static boolean monitorEnabled = true;

    public AppFrontBackHelper() {
    }

    public interface OnAppStatusListener {
        void onFront();
        void onBack();
    }
}

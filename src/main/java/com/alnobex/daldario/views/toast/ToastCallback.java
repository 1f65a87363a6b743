/*
 * ToastManager calls these hooks when a toast is scheduled to show and when it is removed.
 */
package com.alnobex.daldario.views.toast;

public interface ToastCallback {

    public void onDisplay();

    public void onRemove();

}

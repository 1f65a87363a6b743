/*
 * Callback notified when a view is displayed and when removed.
 */
package com.alnobex.daldario.views.crouton;

public interface LifecycleCallback {


    public abstract void onDisplayed();


    public abstract void onRemoved();
}

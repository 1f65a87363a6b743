/*
 * Observable base for listeners that need the hosting Activity and a binding. The Activity is held
 * through a WeakReference so the listener does not keep it alive, and getActivity returns null if
 * it was never set or has been collected.
 */
package com.component.publicform;

import android.app.Activity;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import java.lang.ref.WeakReference;

public class BaseListener extends BaseObservable {
    public WeakReference<Activity> weakReference;
    public ViewDataBinding dataBinding;

    public Activity getActivity() {
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    public void setActivity(Activity activity) {
        this.weakReference = new WeakReference<>(activity);
    }

    public void setDataBinding(ViewDataBinding dataBinding) {
        this.dataBinding = dataBinding;
    }
}

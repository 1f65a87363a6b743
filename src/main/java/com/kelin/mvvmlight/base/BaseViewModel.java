/*
 * Observable base for view models that holds a data binding and a weak reference to the hosting
 * Activity; getActivity returns null when no activity was set or the activity has been collected.
 */
package com.kelin.mvvmlight.base;

import android.app.Activity;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import java.lang.ref.WeakReference;

public class BaseViewModel extends BaseObservable {

    public ViewDataBinding binding;

    protected WeakReference<Activity> activityRef;

    public void setBinding(ViewDataBinding binding) {
        this.binding = binding;
    }

    public void setActivity(Activity activity){
        activityRef = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }
}

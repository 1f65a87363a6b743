/*
 * Data-binding observable that reaches the activity only through a weak reference, so getActivity
 * returns null before setActivity or once the activity is collected; binding is held strongly.
 */
package com.nornelia.oilbasearchiteture.mvvm;

import android.app.Activity;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import java.lang.ref.WeakReference;

public class BaseListener extends BaseObservable {
  public WeakReference<Activity> activityRef;
  public ViewDataBinding binding;

  public Activity getActivity() {
    if (activityRef != null) {
      return activityRef.get();
    }
    return null;
  }

  public void setActivity(Activity activity) {
    activityRef = new WeakReference<>(activity);
  }
}

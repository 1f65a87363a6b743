/*
 * Deprecated view model that holds only an application context, plus weak references to its
 * fragment and that fragment's activity, set by attachFragment and cleared by release.
 */
package com.nornelia.oilbasearchiteture.mvvm;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

@Deprecated
public class BaseViewModel<V extends BaseVMFragment,P> extends BaseListener {
    public Context context;
    public P model;
    public WeakReference<V> fragmentRef;
    public BaseViewModel(Context context) {
        // Any other context, such as an Activity, makes construction fail with
        // IllegalArgumentException.
        if (context instanceof Application) {
            this.context = context;
        }else{
            throw new IllegalArgumentException("context must be ApplicationContext");
        }

    }

    public void attachFragment(V fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
        // If the fragment has no activity yet, activityRef keeps whatever it held before.
        if (fragment.getActivity()!=null){
            this.setActivity(fragment.getActivity());
        }
    }

    public void release() {
        if (fragmentRef != null) {
            fragmentRef.clear();
            fragmentRef = null;
            activityRef.clear();
            activityRef = null;
        }
    }
    public void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public void updateProperty(int propertyId, boolean updateImmed) {
        super.notifyPropertyChanged(propertyId);
        // executePendingBindings applies the change to bound views at once instead of on the next
        // frame; it is skipped when no fragment is attached.
        if(updateImmed && getFragment()!=null){
            getFragment().binding.executePendingBindings();
        }
    }

    @Nullable
    public V getFragment() {
        if(fragmentRef == null){
            return null;
        }
       return fragmentRef.get();
    }

    public void setModel(P model) {
        this.model = model;
    }
}

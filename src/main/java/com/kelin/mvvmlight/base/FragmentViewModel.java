/*
 * View model bound to a BaseVMFragment: attachFragment stores the fragment weakly and also records
 * its activity when one is present, and release clears both references. The constructor accepts
 * only the Application context, and the model field is filled through setModel.
 */
package com.kelin.mvvmlight.base;

import com.daldario.oilnet.model.BaseModel;
import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;

public class FragmentViewModel<V extends BaseVMFragment, P extends BaseModel> extends BaseViewModel {

    private WeakReference<V> fragmentRef;

    public Context context;

    private P model;

    public FragmentViewModel(Context context) {
        if (!(context instanceof Application)) {
            throw new IllegalArgumentException("context must be ApplicationContext");
        }
        this.context = context;
    }

    public void attachFragment(V fragment) {
        fragmentRef = new WeakReference<>(fragment);
        if (fragment.getActivity() != null){
            setActivity(fragment.getActivity());
        }
    }

    public V getFragment() {
        return fragmentRef == null ? null : fragmentRef.get();
    }

    public void setModel(P model) {
        this.model = model;
    }

    /**
     * The property is always notified. When fineGrained is set, the fragment binding's executePendingBindings() is also
     * called, but only while the fragment is reachable.
     */
    public void notifyChange(int propertyId, boolean fineGrained) {
        super.notifyPropertyChanged(propertyId);
        if (fineGrained) {
            // The fragment is read through the weak reference, so the binding call is skipped once
            // the fragment has been released or collected.
            if (getFragment() != null) {
                getFragment().binding.executePendingBindings();
            }
        }
    }


    public void release() {
        // Only an attached view model clears anything; a second release does nothing because
        // fragmentRef is null by then.
        if (fragmentRef != null) {
            fragmentRef.clear();
            this.fragmentRef = null;
            activityRef.clear();
            activityRef = null;
        }
    }

    public void finishActivity() {
        Activity activity = getActivity();
        if (activity != null){
            activity.finish();
        }
    }
}

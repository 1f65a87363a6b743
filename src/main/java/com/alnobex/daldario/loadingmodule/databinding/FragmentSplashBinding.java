/*
 * Declares the splash binding, which has no view fields and only a bindable SplashViewModel
 * reference that the subclass writes through its setter.
 */
package com.alnobex.daldario.loadingmodule.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.viewmodel.SplashViewModel;

public abstract class FragmentSplashBinding extends ViewDataBinding {
    @Bindable
    public SplashViewModel mViewModel;

    public FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

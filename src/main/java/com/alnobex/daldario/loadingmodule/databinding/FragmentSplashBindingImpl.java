/*
 * Binds the splash layout, whose only mapped view is its FrameLayout root, and accepts a
 * SplashViewModel variable. It uses the same dirty-mask scheme as the other bindings: bit 0x1 is
 * set when the observed view model reports a whole-object change, and bit 0x2 by invalidateAll.
 * executeBindings clears the whole mask. setVariable accepts only the viewModel id.
 */
package com.alnobex.daldario.loadingmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.viewmodel.SplashViewModel;

import res.BindingIds;

public class FragmentSplashBindingImpl extends FragmentSplashBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are registered, so mapping fills only the root slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FrameLayout flRoot;

    public long mDirtyFlags = -1L;

    public FragmentSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 1 covers only the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, whose local index 0 onFieldChange routes to the view model.
        super(bindingComponent, root, 1);
        // The root is kept here because the superclass has no view fields.
        this.flRoot = (FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((SplashViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelChange(SplashViewModel ViewModel, int fieldId) {
        // Any field id other than _all returns false and leaves the mask as it was.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                // OR keeps the invalidate bit, so 0x2 becomes 0x3.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((SplashViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller sees the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the whole mask with 0x2, which keeps hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable SplashViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }
}

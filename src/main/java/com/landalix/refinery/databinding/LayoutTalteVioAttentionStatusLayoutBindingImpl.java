/*
 * Drives a status layout's loading and network-failure views from a list state and an error-click
 * listener. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under a lock, then updates the views according to
 * which bits were set.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ga.BindingVariables;
import app.resources22.ViewIds;

public class LayoutTalteVioAttentionStatusLayoutBindingImpl extends LayoutTalteVioAttentionStatusLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is found by id; the failure and loading views in slots 1 and 2 are
        // found by their binding tags, which the constructor clears afterwards on the inherited
        // fields.
        sViewsWithIds.put(ViewIds.guide_line, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutTalteVioAttentionStatusLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutTalteVioAttentionStatusLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (org.ellalix.widget.LoadingLayout) bindings[2]
            , (org.ellalix.widget.NetworkFailureLayout) bindings[1]
            );
        this.loadingLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.failureLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it satisfies both masks in executeBindings, so
                // the first pass applies the state and the listener even while both are still
                // null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the errorClick and item variables to their setters; an unknown id returns false,
        // and a value of another type fails the cast with ClassCastException.
        if (BindingVariables.errorClick == variableId) {
            setErrorClick((org.ellalix.widget.NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BindingVariables.item == variableId) {
            setItem((state.ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorClick(@Nullable org.ellalix.widget.NetworkFailureLayout.ErrorClickListener Listener) {
        this.mErrorClick = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener dirty; OR keeps any bits other setters set until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.errorClick);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable state.ListState ViewModel) {
        this.mItem = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a bit set by another thread is either in
            // this snapshot or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.ellalix.widget.NetworkFailureLayout.ErrorClickListener listener = mErrorClick;
        state.ListState viewModel = mItem;

        // 0x6 is item or invalidate all: after only setItem the flags are 0x2, so this block runs,
        // while the next one is skipped since 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            ui.binding.StatusBindings.setLoadingStatusVisibility(this.loadingLayout, viewModel);
            ui.binding.StatusBindings.setNetworkErrorStatus(this.failureLayout, viewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.failureLayout.setErrorClick(listener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

/*
 * Implements the retail status layout binding, where retryListener and status each own a dirty
 * bit. executeBindings hands status to StatusBindings for the loading and network failure views,
 * and it hands the listener to the failure view. Setters only store, flag and request a rebind, so
 * the views change on the next executeBindings and not inside the setter.
 */
package com.landalix.wholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import resource.BindingVariables;
import app.resource.ResourceIds;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;


public class LayoutOilWholesaleRetailStatusLayoutBindingImpl extends LayoutOilWholesaleRetailStatusLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the guideline id to slot 3, the index the constructor casts to Guideline.
        sViewsWithIds.put(ResourceIds.guide_line, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOilWholesaleRetailStatusLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 4 covers indices 0 to 3: root, failure view, loading view and guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutOilWholesaleRetailStatusLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (org.ellalix.widget.LoadingLayout) bindings[2]
            , (org.ellalix.widget.NetworkFailureLayout) bindings[1]
            );
        // Tags are cleared on the bound views; the guideline, found by id, is left as it is.
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.networkFailureView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh; both masks in executeBindings include it, so
                // every binding is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.retryListener == variableId) {
            setRetryListener((org.ellalix.widget.NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BindingVariables.status == variableId) {
            setStatus((ListState) variable);
        }
        else {
            // Any other id is left unhandled and reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryListener(@Nullable NetworkFailureLayout.ErrorClickListener RetryListener) {
        this.retryListener = RetryListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.retryListener);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable ListState Status) {
        this.status = Status;
        synchronized(this) {
            // Bit 0x2 marks status; OR keeps it until executeBindings clears it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.status);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so field changes never ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setter's bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.ellalix.widget.NetworkFailureLayout.ErrorClickListener retryListener = this.retryListener;
        ListState status = this.status;
        // 0x6 means status changed or a full refresh. Example: after setRetryListener alone the
        // flags are 0x1, and 0x1 & 0x6 is 0, so the status views are skipped and only the listener
        // below is set.
        if ((dirtyFlags & 0x6L) != 0) {
            ui.binding.StatusBindings.setLoadingStatusVisibility(this.loadingView, status);
            ui.binding.StatusBindings.setNetworkErrorStatus(this.networkFailureView, status);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.networkFailureView.setErrorClick(retryListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): retryListener
        flag 1 (0x2L): status
        flag 2 (0x4L): null
    flag mapping end*/
}

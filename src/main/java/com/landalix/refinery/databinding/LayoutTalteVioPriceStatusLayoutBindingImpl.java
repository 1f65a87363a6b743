/*
 * Drives a price status layout's loading and network-failure views from a price state and an
 * error-click listener. Each setter stores its value, sets its own dirty bit, notifies listeners
 * and requests a rebind. executeBindings takes a locked snapshot of the bits, clears them, and
 * updates only the views whose inputs changed.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ga.BindingVariables;
import app.resources22.ViewIds;

public class LayoutTalteVioPriceStatusLayoutBindingImpl extends LayoutTalteVioPriceStatusLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is found by id; the failure and loading views in slots 1 and 2 are
        // found by binding tags, which the constructor clears.
        sViewsWithIds.put(ViewIds.guide_line, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutTalteVioPriceStatusLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutTalteVioPriceStatusLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (org.ellalix.widget.LoadingLayout) bindings[2]
            , (org.ellalix.widget.NetworkFailureLayout) bindings[1]
            );
        this.loadingLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.networkFailureLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is invalidate all and matches both masks, so the first pass pushes the state
                // and listener, null if unset.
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
        // The listener variable feeds setErrorState and viewModel feeds setPriceInfo; other ids
        // return false, and a value of another type fails its cast.
        if (BindingVariables.listener == variableId) {
            setErrorState((org.ellalix.widget.NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setPriceInfo((state.ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorState(@Nullable org.ellalix.widget.NetworkFailureLayout.ErrorClickListener ErrorState) {
        this.mErrorState = ErrorState;
        synchronized(this) {
            // Bit 0x1 marks the listener dirty; OR keeps the price bit if it is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }
    @Override
    public void setPriceInfo(@Nullable state.ListState PriceInfo) {
        this.mPriceInfo = PriceInfo;
        synchronized(this) {
            // Bit 0x2 marks the price state; the notify id viewModel matches the one setVariable
            // accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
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
            // Copy and clear under the lock so a bit set during this pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.ellalix.widget.NetworkFailureLayout.ErrorClickListener errorState = mErrorState;
        state.ListState priceInfo = mPriceInfo;

        // After only setErrorState the flags are 0x1: 0x1 & 0x6 is 0, so the status views are left
        // alone, while 0x1 & 0x5 is 1, so the listener is applied again.
        if ((dirtyFlags & 0x6L) != 0) {
            ui.binding.StatusBindings.setLoadingStatusVisibility(this.loadingLayout, priceInfo);
            ui.binding.StatusBindings.setNetworkErrorStatus(this.networkFailureLayout, priceInfo);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener is passed on as is when none has been set.
            this.networkFailureLayout.setErrorClick(errorState);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorState
        flag 1 (0x2L): priceInfo
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

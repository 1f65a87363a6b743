/*
 * Concrete binding for the scrolling status layout, using the same dirty-bit scheme as the
 * non-scrolling one. Each setter stores a variable, sets bit 1 (error click) or bit 2 (status) and
 * requests a rebind, and executeBindings applies only what changed. The status drives the
 * visibility of the loading view, the root scroll view and the network-failure view, and the error
 * click is handed to the network-failure view. There is no action view, so bit 4 matters only as
 * part of the two masks.
 */
package com.nornelia.oilbasearchiteture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import ids.BR;
import app.ids2.ViewIds;

import state.ListState;

import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.NetworkFailureLayout;

import ui.binding.StatusBindings;

public class LayoutCommonStatusScrollLayoutBindingImpl extends LayoutCommonStatusScrollLayoutBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final NestedScrollView mboundView0;
    public long mDirtyFlags = -1;

    static {
        // Slot 3 of the four-element bindings array is the guideline, found by id; slot 0 is the
        // root scroll view.
        sViewsWithIds.put(ViewIds.guide_line, 3);
    }

    public LayoutCommonStatusScrollLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutCommonStatusScrollLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Guideline) bindings[3], (LoadingLayout) bindings[2], (NetworkFailureLayout) bindings[1]);
        this.loadingLayout.setTag(null);
        // The root scroll view is kept only in this subclass, because the base class has no field
        // for it.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.networkFailureLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 replaces any pending bits. Because 4&6 and 4&5 are both nonzero, the first
            // executeBindings after construction sets all three views and the listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller knows the variable was not taken.
        if (BR.first == variableId) {
            setErrorClick((NetworkFailureLayout.ErrorClickListener) variable);
        } else if (BR.second != variableId) {
            variableSet = false;
        } else {
            setStatus((ListState) variable);
        }
        return variableSet;
    }

    public void setErrorClick(@Nullable NetworkFailureLayout.ErrorClickListener ErrorClick) {
        this.mErrorClick = ErrorClick;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.first);
        super.requestRebind();
    }

    public void setStatus(@Nullable ListState Status) {
        this.mStatus = Status;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.second);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a bit set by a concurrent setter
            // survives to the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NetworkFailureLayout.ErrorClickListener errorClick = this.mErrorClick;
        ListState status = this.mStatus;
        // Bits 1 or 4 select the listener update, and bits 2 or 4 select the visibility update.
        // For example, setErrorClick alone gives flags 1: 1&6=0 leaves the views as they are, and
        // 1&5=1 passes on the new listener.
        long j = dirtyFlags & 5;
        if ((dirtyFlags & 6) != 0) {
            StatusBindings.setLoadingStatusVisibility(this.loadingLayout, status);
            StatusBindings.setErrorNestScrollVisibility(this.mboundView0, status);
            StatusBindings.setNetworkErrorStatus(this.networkFailureLayout, status);
        }
        if (j != 0) {
            this.networkFailureLayout.setErrorClick(errorClick);
        }
    }
}

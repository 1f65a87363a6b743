/*
 * Binds a status overlay to a ListState and an error click listener. The constructor maps four
 * views: the root ConstraintLayout in slot 0, the network-failure layout in 1, the loading layout
 * in 2, and the guideline, found by id, in 3. setErrorClick sets dirty bit 0x1, setState sets 0x2
 * and invalidateAll sets 0x4, and each requests a rebind. executeBindings clears the bits under
 * the lock and updates only the parts whose bits are set: state changes reach both status layouts
 * through StatusBindings, and listener changes reach the failure layout.
 */
package com.daldario.oilmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import state.ListState;

import generated.BindingVariables;
import app.resources22.ViewIds;

public class LayoutOilMessageStatusLayoutBindingImpl extends LayoutOilMessageStatusLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The guideline carries no binding expression, so mapBindings finds it by its view id and
        // places it in slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.guide_line, 3);
    }
    /**
     * The root layout is kept only in this class, since the base class has no field for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOilMessageStatusLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutOilMessageStatusLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (org.ellalix.widget.LoadingLayout) bindings[2]
            , (org.ellalix.widget.NetworkFailureLayout) bindings[1]
            );
        this.loadingLayout.setTag(null);
        // Slot 0 is the root. Its tag is cleared like those of the other bound views; the
        // guideline was found by id and is not touched.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.networkFailureLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and it falls inside both masks used in
                // executeBindings, so both the state and the listener are applied again.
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
        // The two ids are tried in turn. An unknown id returns false, and a value of the wrong
        // type throws ClassCastException at its cast.
        if (BindingVariables.errorClick == variableId) {
            setErrorClick((org.ellalix.widget.NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BindingVariables.state == variableId) {
            setState((ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorClick(@Nullable org.ellalix.widget.NetworkFailureLayout.ErrorClickListener ErrorClick) {
        this.mErrorClick = ErrorClick;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass re-applies the listener without recomputing
            // the status visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.errorClick);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable ListState State) {
        this.mState = State;
        synchronized(this) {
            // Only bit 0x2 is set. Example: 0x2 & 0x6 = 2 updates both status layouts, while 0x2 &
            // 0x5 = 0 leaves the listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.state);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and this never requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under one lock lets a setter that runs during the pass
            // mark its bit for the following pass.
            mDirtyFlags = 0;
        }
        org.ellalix.widget.NetworkFailureLayout.ErrorClickListener errorClick = mErrorClick;
        ListState state = mState;

        // 0x6 covers the state bit and the invalidate-all bit; the loading and failure layouts are
        // both updated from the same state value.
        if ((dirtyFlags & 0x6L) != 0) {

                ui.binding.StatusBindings.setLoadingStatusVisibility(this.loadingLayout, state);
                ui.binding.StatusBindings.setNetworkErrorStatus(this.networkFailureLayout, state);
        }
        // 0x5 covers the listener bit and the invalidate-all bit; for example, a fresh binding has
        // flags 0x4, and 0x4 & 0x5 = 4, so the listener, even when null, is applied.
        if ((dirtyFlags & 0x5L) != 0) {

            this.networkFailureLayout.setErrorClick(errorClick);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x4 before the first
     * pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorClick
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}

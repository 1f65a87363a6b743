/*
 * Concrete binding for the status layout that turns the two variables into view state. Each setter
 * stores its value, sets a dirty bit (1 for the error click, 2 for the status) and requests a
 * rebind. executeBindings later takes and clears the bits and updates only the views those bits
 * touch, with bit 4 standing for everything. A status change goes through StatusBindings to five
 * views, the error click goes to the network-failure view, and taps on the action view come back
 * through onItemClick to the same listener.
 */
package com.nornelia.oilbasearchiteture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import ids.BR;
import app.ids2.ViewIds;

import state.ListState;

import listener.PositionClickListener;

import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.NetworkFailureLayout;

import ui.binding.StatusBindings;

public class LayoutCommonStatusLayoutBindingImpl extends LayoutCommonStatusLayoutBinding implements PositionClickListener.ItemClickCallback {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public final View.OnClickListener mCallback2;
    public long mDirtyFlags = -1;

    static {
        // Slot 5 of the six-element bindings array is filled by id lookup for the guideline; the
        // other slots come from the layout's binding tags.
        sViewsWithIds.put(ViewIds.guide_line, 5);
    }

    public LayoutCommonStatusLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LayoutCommonStatusLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Guideline) bindings[5], (LoadingLayout) bindings[4], (NetworkFailureLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // These clear the binding tags set during inflation; the root gets its own tag from
        // setRootTag.
        this.rootLayout.setTag(null);
        this.loadingLayout.setTag(null);
        this.networkFailureLayout.setTag(null);
        this.actionView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // Created once here, and attached to actionView only on a full rebind (bit 4).
        this.mCallback2 = new PositionClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there are never
        // field changes to react to.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: any pending bits are replaced by 4, which the masks in
            // executeBindings treat as covering both variables.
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
        // Returns false for any id other than the two variables, which tells the caller this
        // binding does not own it.
        if (BR.first == variableId) {
            setErrorClick((NetworkFailureLayout.ErrorClickListener) variable);
        } else if (BR.second != variableId) {
            variableSet = false;
        } else {
            setStatus((ListState) variable);
        }
        return variableSet;
    }

    @Override
    public void setErrorClick(@Nullable NetworkFailureLayout.ErrorClickListener ErrorClick) {
        this.mErrorClick = ErrorClick;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.first);
        super.requestRebind();
    }

    @Override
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
            // The flags are read and cleared under the lock, so a setter that runs during binding
            // leaves its bit for the next pass rather than losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NetworkFailureLayout.ErrorClickListener errorClick = this.mErrorClick;
        ListState status = this.mStatus;
        // Mask 5 is bits 1 and 4 (the error click changed, or a full rebind); mask 6 is bits 2 and
        // 4 for the status. For example, if only setStatus ran since the last pass the flags are
        // 2: 2&6=2 updates the five views, 2&5=0 leaves the listener alone, and 2&4=0 skips the
        // click wiring.
        long j = dirtyFlags & 5;
        if ((dirtyFlags & 6) != 0) {
            StatusBindings.setLayoutErrorVisibility(this.rootLayout, status);
            StatusBindings.setLoadingStatusVisibility(this.loadingLayout, status);
            StatusBindings.setNetworkErrorStatus(this.networkFailureLayout, status);
            StatusBindings.setTextErrorStatusVisibility(this.actionView, status);
            StatusBindings.setEmptyStatusVisibility(this.messageView, status);
        }
        if (j != 0) {
            this.networkFailureLayout.setErrorClick(errorClick);
        }
        // Only a full rebind reattaches the listener, and onItemClick reads mErrorClick at click
        // time, so later setErrorClick calls need no reattachment.
        if ((dirtyFlags & 4) != 0) {
            this.actionView.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final void onItemClick(int position, View v) {
        // The listener is read into a local once, so the null check and the call see the same
        // value. Nothing happens when no listener is bound, and the error click is always reported
        // with 0.
        NetworkFailureLayout.ErrorClickListener errorClick = this.mErrorClick;
        if (errorClick != null) {
            errorClick.onErrorClick(0);
        }
    }
}

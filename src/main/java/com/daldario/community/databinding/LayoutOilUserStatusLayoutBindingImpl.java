/*
 * Binds the user status overlay in the same way as the community one. setErrorClick sets bit 0x1,
 * setModel sets 0x2 and invalidateAll sets 0x4, and each is followed by a rebind request.
 * executeBindings snapshots and clears the bits under the lock. It then sends the ListState to the
 * loading and failure views, the listener to the failure view, or both. This class also keeps the
 * root ConstraintLayout itself.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import communityres.BindingVariables;
import app.resources22.ViewIds;

import state.ListState;


public class LayoutOilUserStatusLayoutBindingImpl extends LayoutOilUserStatusLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is the guideline, found by id. Slots 0 to 2 come from tags, which is why
        // mapBindings is asked for 4 entries.
        sViewsWithIds.put(ViewIds.guide_line, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutOilUserStatusLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutOilUserStatusLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (org.ellalix.widget.LoadingLayout) bindings[2]
            , (org.ellalix.widget.NetworkFailureLayout) bindings[1]
            );
        this.loadingLayout.setTag(null);
        // Assigned after super returns, because the base constructor only takes the three child
        // views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.networkFailureLayout.setTag(null);
        // Registers this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any id other than errorClick or model.
        boolean variableSet = true;
        if (BindingVariables.errorClick == variableId) {
            setErrorClick((org.ellalix.widget.NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BindingVariables.model == variableId) {
            setModel((ListState) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.errorClick);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable ListState Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.model);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.ellalix.widget.NetworkFailureLayout.ErrorClickListener errorClick = mErrorClick;
        ListState model = mModel;
        // Mask 0x6 means model or full rebind. After construction the flags are 0x4, so both masks
        // match and the first pass sets status and listener, even while both inputs are still
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
            ui.binding.StatusBindings.setLoadingStatusVisibility(this.loadingLayout, model);
            ui.binding.StatusBindings.setNetworkErrorStatus(this.networkFailureLayout, model);
        }
        // Mask 0x5 means listener or full rebind. For example, setErrorClick alone gives 0x1,
        // which skips the status calls above and only reattaches the listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.networkFailureLayout.setErrorClick(errorClick);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorClick
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete binding that pushes the ListState and the error-click listener into the included status
 * layout and sets the list's visibility from the ListState. Each setter stores its value, ORs one
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes the flags and zeroes them
 * under the lock, and uses masks to choose which pushes to repeat. The included status binding is
 * registered as a child, so invalidation, pending checks, the lifecycle owner and execution all
 * cascade into it.
 */
package com.daldario.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import generated.BindingVariables;
import res.LayoutIds;
import app.resources22.ViewIds;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

public class ActivityAttentionAndFansBindingImpl extends ActivityAttentionAndFansBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root LinearLayout, 1 the FrameLayout hosting the include
        // that lands in slot 3, 2 the RecyclerView, and 4 and 5 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_oil_user_status_layout"},
            new int[] {3},
            new int[] {LayoutIds.layout_oil_user_status_layout});
        // These views are found by id rather than by binding tag, and the number stored for each
        // is its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tb_follow_fans_title, 4);
        sViewsWithIds.put(ViewIds.srl_refresh_content, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;

    public ActivityAttentionAndFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityAttentionAndFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the status layout binding, which is the
        // case onFieldChange switches on.
        super(bindingComponent, root, 1
            , (LayoutOilUserStatusLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.component.oiltitlebar.TitleActionBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.statusLayout);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough for a full pass because both masks in executeBindings
                // include that bit.
                mDirtyFlags = 0x8L;
        }
        statusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not declare return false, so the caller can tell the variable was
        // ignored.
        boolean variableSet = true;
        if (BindingVariables.networkState == variableId) {
            setNetworkState((org.ellalix.widget.NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetworkState(@Nullable NetworkFailureLayout.ErrorClickListener NetworkState) {
        this.mNetworkState = NetworkState;
        synchronized(this) {
            // Bit 0x2 matches only the error-click mask in executeBindings, so the viewModel
            // pushes are skipped unless their own bit is also set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.networkState);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ListState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusLayout((LayoutOilUserStatusLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStatusLayout(LayoutOilUserStatusLayoutBinding StatusLayout, int fieldId) {
        // Only a change to the included binding's _boundState sets bit 0x1. That bit matches
        // neither mask, so the pass it triggers only re-executes the included binding.
        if (fieldId == BindingVariables._boundState) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NetworkFailureLayout.ErrorClickListener networkState = mNetworkState;
        ListState viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            this.statusLayout.setModel(viewModel);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.recyclerView, viewModel);
        }
        // 0xa is networkState (0x2) or full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.statusLayout.setErrorClick(networkState);
        }
        // Runs the included binding's own pending work on every pass, after the values it uses
        // have been handed to it above.
        executeBindingsOn(statusLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusLayout
        flag 1 (0x2L): networkState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds a shipping-address list screen to a ListState and an error-click listener. A status layout
 * is included inside the FrameLayout at slot 1. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then pushes the ListState into the included
 * layout and the recycler view, and the listener into the included layout, but only when that
 * value's bit or the full bit 0x4 is set. Invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to the included binding in mboundView3.
 */
package com.landalix.shoppingmall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import baseresources.CommonLayoutIds;

import com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

import resources.BindingVariables;
import app.resources22.ViewIds;

public class ActivityShippingAddressListBindingImpl extends ActivityShippingAddressListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView1;
    @Nullable
    public final LayoutCommonStatusLayoutBinding mboundView3;

    static {
        // The include is parented by the view in slot 1, and its binding goes in slot 3.
        sIncludes.setIncludes(1, new String[]{"layout_common_status_layout"}, new int[]{3},
                new int[]{CommonLayoutIds.layout_common_status_layout});
        sViewsWithIds = new SparseIntArray();
        // Only views with no expression appear here. The recycler in slot 2 is bound by an
        // expression, so it is not listed.
        sViewsWithIds.put(ViewIds.tb_shipping_address_list, 4);
        sViewsWithIds.put(ViewIds.srl_refresh_address, 5);
        sViewsWithIds.put(ViewIds.fl_add_shipping_address, 6);
        sViewsWithIds.put(ViewIds.rbt_add_shipping_address, 7);
    }

    public ActivityShippingAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityShippingAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: the container from slot 6, the button
        // from slot 7, the recycler from slot 2, the refresh layout from slot 5, and the title bar
        // from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (org.veltarel.resource.round.RoundButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.component.oiltitlebar.TitleActionBar) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView3);
        this.addressRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it is included in both group masks below.
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the included one has unexecuted changes.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The networkFailure variable id routes to setFailureState, whose field has a different
        // name.
        if (BindingVariables.networkFailure == variableId) {
            setFailureState((NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BindingVariables.addressListModel == variableId) {
            setAddressListModel((ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Uses bit 0x1 and notifies under the networkFailure id, matching the dispatch in setVariable.
     */
    public void setFailureState(@Nullable NetworkFailureLayout.ErrorClickListener FailureState) {
        this.failureState = FailureState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.networkFailure);
        super.requestRebind();
    }
    @Override
    public void setAddressListModel(@Nullable ListState AddressListModel) {
        this.addressListModel = AddressListModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.addressListModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes with the same lifecycle owner as this binding.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter running during this pass sets
        // new bits rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NetworkFailureLayout.ErrorClickListener failureState = this.failureState;
        ListState addressListModel = this.addressListModel;
        // 0x5 = failureState bit 0x1 | full bit 0x4.
        long dirtyFlagsForFailureState = dirtyFlags & 0x5L;
        // 0x6 = addressListModel bit 0x2 | full bit 0x4. The status layout and the recycler get
        // the same ListState in one pass.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setListState(addressListModel);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.addressRecyclerView, addressListModel);
        }
        if (dirtyFlagsForFailureState != 0) {
            this.mboundView3.setNetworkFailure(failureState);
        }
        // Runs on every pass, so values just handed to the included binding are applied
        // immediately.
        executeBindingsOn(mboundView3);
    }
    // bits: 0x1 failureState, 0x2 addressListModel, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the shop management screen to a ListState and an error-click listener, and forwards
 * both into an included status layout binding. The included binding sits in slot 2 and is handled
 * as part of this one: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each reach into it. Each setter raises its own dirty bit. executeBindings uses those bits to
 * choose which of the two pushes to make, then runs the included binding's own pass.
 */
package com.landalix.shopmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import baseresources.CommonLayoutIds;

import com.nornelia.oilbasearchiteture.databinding.LayoutCommonStatusLayoutBinding;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;


import shopresources.BindingVariables;
import app.resources22.ViewIds;

public class ActivityShopManagementBindingImpl extends ActivityShopManagementBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds twelve entries, one per slot. The entry at index 0 records that the root contains
        // layout_common_status_layout, whose binding mapBindings places in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_status_layout"},
            new int[] {2},
            new int[] {CommonLayoutIds.layout_common_status_layout});
        // Slots 3 to 11 hold plain views; slot 1, the refresh layout, is bound by an expression
        // and is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tb_shop_commodity, 3);
        sViewsWithIds.put(ViewIds.ll_commodity_filtrate, 4);
        sViewsWithIds.put(ViewIds.tv_oil_type, 5);
        sViewsWithIds.put(ViewIds.ift_oil_type, 6);
        sViewsWithIds.put(ViewIds.tv_commodity_status, 7);
        sViewsWithIds.put(ViewIds.ift_commodity_status, 8);
        sViewsWithIds.put(ViewIds.rv_commodity_list, 9);
        sViewsWithIds.put(ViewIds.fl_add_commodity, 10);
        sViewsWithIds.put(ViewIds.rbt_add_commodity, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final LayoutCommonStatusLayoutBinding mboundView2;

    public ActivityShopManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 12 slots: root at 0, refresh layout at 1, the included binding at 2 and nine
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityShopManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[8]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (org.veltarel.resource.round.RoundButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.component.oiltitlebar.TitleActionBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one.
        this.mboundView2 = (LayoutCommonStatusLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is covered by both masks in executeBindings, so
                // both pushes run.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too; otherwise it would keep stale values until one
        // of its own variables changed.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id named viewModel feeds setUiStatus, and the id named networkState feeds
        // setOnStatusClickListener. Values of the wrong type throw ClassCastException, and any
        // other id returns false.
        if (BindingVariables.viewModel == variableId) {
            setUiStatus((ListState) variable);
        }
        else if (BindingVariables.networkState == variableId) {
            setOnStatusClickListener((NetworkFailureLayout.ErrorClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiStatus(@Nullable ListState ViewModel) {
        this.uiStatus = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    public void setOnStatusClickListener(@Nullable NetworkFailureLayout.ErrorClickListener NetworkState) {
        this.onStatusClickListener = NetworkState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.networkState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle owner as this binding.
        mboundView2.setLifecycleOwner(lifecycleOwner);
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
        // Both fields are read once into locals, so each push in this pass uses one consistent
        // value.
        ListState uiStatus = this.uiStatus;
        NetworkFailureLayout.ErrorClickListener onStatusClickListener = this.onStatusClickListener;

        // This runs on a uiStatus change (0x1) or a full rebind (0x4). The status layout and the
        // refresh layout receive the same ListState, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setViewModel(uiStatus);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.refreshLayout, uiStatus);
        }
        // This runs on an onStatusClickListener change (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                // Example: after only setOnStatusClickListener the flags are 0x2. Since 0x2 & 0x5
                // is zero, the status push is skipped and only this call runs.
                this.mboundView2.setNetworkState(onStatusClickListener);
        }
        // Runs the included binding's pass now, after its variables were set above, so its views
        // reflect this pass instead of waiting for its own scheduled rebind.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiStatus
        flag 1 (0x2L): onStatusClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}

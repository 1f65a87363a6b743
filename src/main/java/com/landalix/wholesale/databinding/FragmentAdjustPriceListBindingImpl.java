/*
 * Binds the adjust-price list layout. A ListState drives both the included status layout and the
 * RecyclerView's success visibility, and a retry listener is passed on to the status layout. Each
 * setter sets its own bit in mDirtyFlags under a lock and requests a rebind. executeBindings masks
 * the snapshot so it reruns only the statements whose inputs changed, then flushes the include.
 */
package com.landalix.wholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import res.BindingVariables;
import res.LayoutIds;
import app.resource.ResourceIds;

import state.ListState;


public class FragmentAdjustPriceListBindingImpl extends FragmentAdjustPriceListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the frame that hosts the include, 2 the RecyclerView, 3 the
        // included binding, and 4 the refresh layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The status layout included inside the view at slot 1 is bound into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_oil_wholesale_status_layout"},
            new int[] {3},
            new int[] {LayoutIds.layout_oil_wholesale_status_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.srl_adjust_price, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;

    public FragmentAdjustPriceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAdjustPriceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, for the included status layout, which onFieldChange sees as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.landalix.wholesale.databinding.LayoutOilWholesaleStatusLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.statusLayout);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is part of both executeBindings masks (0xa and 0xc), so a full invalidation reruns the
     * status, visibility and retry-listener statements.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for ids other than detail and networkFailureListener. A value of the wrong
     * type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.detail == variableId) {
            setDetail((ListState) variable);
        }
        else if (BindingVariables.networkFailureListener == variableId) {
            setNetworkFailureListener((org.ellalix.widget.NetworkFailureLayout.ErrorClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 selects the setStatus and RecyclerView visibility statements in executeBindings.
     */
    @Override
    public void setDetail(@Nullable ListState Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.detail);
        super.requestRebind();
    }
    /**
     * Bit 0x4 selects only the setRetryListener statement.
     */
    @Override
    public void setNetworkFailureListener(@Nullable org.ellalix.widget.NetworkFailureLayout.ErrorClickListener NetworkFailureListener) {
        this.mNetworkFailureListener = NetworkFailureListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.networkFailureListener);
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
                return onChangeIncludeLayout((LayoutOilWholesaleStatusLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to all fields of the include marks 0x1. No executeBindings mask tests that bit
     * alone.
     */
    public final boolean onChangeIncludeLayout(LayoutOilWholesaleStatusLayoutBinding IncludeLayout, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are snapshotted and cleared under the lock before the fields are read. For
     * example, after only setNetworkFailureListener the flags are 0x4. Since 0x4 & 0xa is 0,
     * status and visibility are left alone, and since 0x4 & 0xc is non-zero, the listener is
     * passed to the include.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListState detail = mDetail;
        org.ellalix.widget.NetworkFailureLayout.ErrorClickListener networkFailureListener = mNetworkFailureListener;

        if ((dirtyFlags & 0xaL) != 0) {
            this.statusLayout.setStatus(detail);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.recyclerView, detail);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.statusLayout.setRetryListener(networkFailureListener);
        }
        // Flushes the include after its inputs are set, so it binds the new status and listener in
        // the same pass.
        executeBindingsOn(statusLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusLayout
        flag 1 (0x2L): detail
        flag 2 (0x4L): networkFailureListener
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds the price sort header. Six views are found by id into slots 1 to 6 and the root fills slot
 * 0, and all are handed to the parent. setData stores the only variable, data, flags bit 0 and
 * requests a rebind, while invalidateAll flags bit 1. executeBindings takes and clears both bits
 * under the lock. If either bit was set, it passes rootLayout and the current ListState to
 * StatusBindings.setSuccessStatusVisibility.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLayoutTalteVioPriceHeadBindingImpl extends ItemLayoutTalteVioPriceHeadBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each sort layout and its icon share adjacent slots: price 1 and 2, forehead 3 and 4,
        // distance 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources10.ViewIds.ll_sort_price, 1);
        sViewsWithIds.put(app.resources10.ViewIds.iv_price_sort, 2);
        sViewsWithIds.put(app.resources10.ViewIds.ll_sort_forehead, 3);
        sViewsWithIds.put(app.resources10.ViewIds.iv_forehead_sort, 4);
        sViewsWithIds.put(app.resources10.ViewIds.ll_sort_distance, 5);
        sViewsWithIds.put(app.resources10.ViewIds.iv_sort_distance, 6);
    }

    public ItemLayoutTalteVioPriceHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root and the six views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemLayoutTalteVioPriceHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the icons first (forehead 4, price 2, distance 6), then the root (0),
        // then the layouts (distance 5, forehead 3, price 1).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // With bit 1 set, the first rebind calls the status binding even when no data was ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Other ids return false, and a value of the wrong type throws ClassCastException.
        if (ga.BindingVariables.data == variableId) {
            setData((state.ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable state.ListState Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ga.BindingVariables.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        state.ListState data = mData;
        // Either bit triggers the call, and a null state is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            ui.binding.StatusBindings.setSuccessStatusVisibility(this.rootLayout, data);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the preferential-price sort header. Bindings slot 0 is the root LinearLayout, passed to
 * the parent as rootLayout, and slots 1 to 6 are the price, forehead and distance layouts and
 * icons found by id. setData stores the ListState and flags bit 0, and invalidateAll flags bit 1.
 * executeBindings clears the flags and hands rootLayout and the state to
 * StatusBindings.setSuccessStatusVisibility. Only the data variable is accepted.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLayoutTalteVioPreferentialPriceHeadBindingImpl extends ItemLayoutTalteVioPreferentialPriceHeadBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Odd slots are the sort layouts and even slots their icons: price 1 and 2, forehead 3 and
        // 4, distance 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources10.ViewIds.ll_sort_price, 1);
        sViewsWithIds.put(app.resources10.ViewIds.iv_price_sort, 2);
        sViewsWithIds.put(app.resources10.ViewIds.ll_sort_forehead, 3);
        sViewsWithIds.put(app.resources10.ViewIds.iv_forehead_sort, 4);
        sViewsWithIds.put(app.resources10.ViewIds.ll_sort_distance, 5);
        sViewsWithIds.put(app.resources10.ViewIds.iv_sort_distance, 6);
    }

    public ItemLayoutTalteVioPreferentialPriceHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemLayoutTalteVioPreferentialPriceHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: the forehead, price and distance icons (slots 4,
        // 2, 6), then the root (0), then the distance, forehead and price layouts (5, 3, 1).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // rootLayout is already set by the parent call, so its tag can be cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ensures the status call runs on the first rebind even if setData is never called, in
        // which case mData is null.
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
        // Mismatched ids return false, and a value for data that is not a ListState throws
        // ClassCastException.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps a bit set by a concurrent setData for the next pass.
            mDirtyFlags = 0;
        }
        state.ListState data = mData;
        // Either bit triggers the status call with the current, possibly null, state.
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

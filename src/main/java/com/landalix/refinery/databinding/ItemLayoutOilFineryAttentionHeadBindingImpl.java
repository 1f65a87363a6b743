/*
 * Binds the amplitude, forehead and price sort header. The constructor finds six views by id plus
 * the root by position. Each rebind hands the root layout and the current ListState to
 * StatusBindings.setSuccessStatusVisibility. setData records the state, marks bit 0 dirty and
 * requests a rebind, and executeBindings consumes the flags. No field of the state is observed, so
 * a change within it needs another setData or invalidateAll.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLayoutOilFineryAttentionHeadBindingImpl extends ItemLayoutOilFineryAttentionHeadBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers: price layout 1 and icon 2, forehead 3 and 4, amplitude 5 and 6. The root fills
     * slot 0 without an id entry.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources10.ViewIds.ll_sort_price, 1);
        sViewsWithIds.put(app.resources10.ViewIds.iv_price_sort, 2);
        sViewsWithIds.put(app.resources10.ViewIds.ll_sort_forehead, 3);
        sViewsWithIds.put(app.resources10.ViewIds.iv_forehead_sort, 4);
        sViewsWithIds.put(app.resources10.ViewIds.ll_sort_amplitude, 5);
        sViewsWithIds.put(app.resources10.ViewIds.iv_amplitude_sort, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemLayoutOilFineryAttentionHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6, cover the root and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemLayoutOilFineryAttentionHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Icons come from even slots 6, 4 and 2 and layouts from odd slots 5, 3 and 1, matching
        // the parent's amplitude, forehead, price order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root is kept in this class since the parent has no root field, and it is the only
        // view whose tag is cleared; the other six were found by id.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full pass, and because executeBindings masks with 0x3, this alone
                // triggers the status call.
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
        // Any id other than data is refused with false, and a value of the wrong type throws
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
            // Reading and zeroing under the lock keeps a bit set by a concurrent setData for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        state.ListState data = mData;
        // Runs for either bit and passes data even when it is null, leaving the null case to
        // StatusBindings.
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

/*
 * Shows a String tag in the item's TextView. setVariable or setSpecialTag stores the value and
 * raises flag 0x1, and invalidateAll raises 0x2. Whenever either bit is set, executeBindings
 * writes the stored text, null included.
 */
package com.landalix.shopmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shopresources.BindingVariables;
import app.resources22.ViewIds;

public class LayoutItemCommoditySpecialBindingImpl extends LayoutItemCommoditySpecialBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the frame is looked up by id, in slot 2; the TextView in slot 1 carries a bound
        // expression and is handled separately.
        sViewsWithIds.put(ViewIds.fl_special_tag, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LayoutItemCommoditySpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates three slots: root at 0, TextView at 1, frame at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutItemCommoditySpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.veltarel.resource.round.RoundFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommoditySpecialFlag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it is enough for executeBindings, with mask 0x3,
                // to write the text.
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
        // The variable id named name is the one that sets specialTag. Other ids return false, and
        // a value that is not a String throws ClassCastException.
        if (BindingVariables.name == variableId) {
            setSpecialTag((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpecialTag(@Nullable String SpecialTag) {
        this.specialTag = SpecialTag;
        synchronized(this) {
            // Raising 0x1 under the lock makes hasPendingBindings return true until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.name);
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
        String specialTag = this.specialTag;

        // Example: flags 0x1 after setSpecialTag and flags 0x2 after invalidateAll both pass the
        // 0x3 mask, so the current tag, possibly null, is written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommoditySpecialFlag, specialTag);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): specialTag
        flag 1 (0x2L): null
    flag mapping end*/
}

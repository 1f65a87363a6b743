/*
 * Binds a layout with a root ConstraintLayout by finding five views by id and passing them to the
 * base constructor. There are no variables or observed fields. The dirty flag only records that
 * the initial pass is pending until executeBindings clears it.
 */
package com.landalix.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.ResourceIds;

public class FragmentTradeProducerBindingImpl extends FragmentTradeProducerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot in a six-slot array, with slot 0 kept for the root. The
        // constructor casts by slot, so changing a number here means changing the matching cast.
        sViewsWithIds.put(ResourceIds.ll_type, 1);
        sViewsWithIds.put(ResourceIds.font_type, 2);
        sViewsWithIds.put(ResourceIds.ll_area, 3);
        sViewsWithIds.put(ResourceIds.font_area, 4);
        sViewsWithIds.put(ResourceIds.recycleView, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentTradeProducerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentTradeProducerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base parameter order, not slot order. For example, fontArea
        // comes from slot 4 and fontType from slot 2, matching font_area and font_type in the id
        // table.
        super(bindingComponent, root, 0
            , (org.veltarel.resource.IconFontTextView) bindings[4]
            , (org.veltarel.resource.IconFontTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.component.refreshlayout.recyclerview.PullToRefreshRecycleView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the lone bit so the binding reports pending work until its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

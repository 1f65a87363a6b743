/*
 * Connects the detail-chart VIP tip layout to its base binding. The static id table tells the data
 * binding library which views to gather into a four-slot array, and the constructor passes them
 * up. The dirty-flag methods then drive the rebind cycle. The layout has no binding variables, so
 * a rebind pass only clears the flag.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources22.ViewIds;

public class LayoutRefineryDetailChartVipTipBindingImpl extends LayoutRefineryDetailChartVipTipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_refinery_detail_price_chart_vip, 1);
        sViewsWithIds.put(ViewIds.tv_refinery_vip_tip, 2);
        sViewsWithIds.put(ViewIds.iv_refinery_vip_tip, 3);
    }

    public LayoutRefineryDetailChartVipTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutRefineryDetailChartVipTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are watched; slots are cast by the id table, not by
        // argument order, so slot 3 is vipIcon and slot 2 is tipText.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run, so this narrows the flags to 0x1 and
        // requests the first pass.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout declares no variables, so any id is reported as set and the value is
            // dropped.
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
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}

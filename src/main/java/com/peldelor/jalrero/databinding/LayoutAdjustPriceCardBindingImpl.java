/*
 * Binds the adjust-price card layout by mapping six slots: slot 0 is the round root layout, and
 * slots 1 to 5 are views found by id. With no variables and no includes, the dirty flag only
 * records that a pass is pending, and executeBindings just clears it.
 */
package com.peldelor.jalrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources22.ViewIds;

public class LayoutAdjustPriceCardBindingImpl extends LayoutAdjustPriceCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every slot except the root comes from the id table
        // below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_title_adjust_price, 1);
        sViewsWithIds.put(ViewIds.tv_adjust_price_info, 2);
        sViewsWithIds.put(ViewIds.iv_adjust_price_countdown_bg, 3);
        sViewsWithIds.put(ViewIds.iv_adjust_price_countdown_flag, 4);
        sViewsWithIds.put(ViewIds.tv_adjust_price_day_tip, 5);
    }
    // views
    @NonNull
    public final org.veltarel.resource.round.RoundConstraintLayout rootLayout;

    public LayoutAdjustPriceCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutAdjustPriceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange never has a slot to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[5]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[2]
            );
        this.rootLayout = (org.veltarel.resource.round.RoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings clears it.
     */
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

    /**
     * There are no values to push into the views, so a pass only resets the flags under the lock.
     */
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

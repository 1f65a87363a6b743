/*
 * Holds the views of the adjust-price card layout and binds no data. mapBindings places the 12
 * id-bearing views in slots 1 to 12 and the root in slot 0, and the parent receives them as
 * fields. The dirty-flag methods keep the usual binding contract, but executeBindings only clears
 * the flag.
 */
package com.landalix.wholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.ResourceIds;

import org.veltarel.resource.round.RoundConstraintLayout;

public class FragmentAdjustPriceCardBindingImpl extends FragmentAdjustPriceCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts.
        sIncludes = null;
        // Each id maps to a fixed slot in the 13-entry bindings array. The constructor reads the
        // views back from those exact slots, so the two places must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.iv_title_card_flag, 1);
        sViewsWithIds.put(ResourceIds.tv_title_card_flag, 2);
        sViewsWithIds.put(ResourceIds.iv_title_card_more, 3);
        sViewsWithIds.put(ResourceIds.tv_title_card_more, 4);
        sViewsWithIds.put(ResourceIds.tv_last_adjust_date, 5);
        sViewsWithIds.put(ResourceIds.tv_last_adjust_date_flag, 6);
        sViewsWithIds.put(ResourceIds.tv_except_adjust_date, 7);
        sViewsWithIds.put(ResourceIds.tv_next_adjust_date, 8);
        sViewsWithIds.put(ResourceIds.gkd_line, 9);
        sViewsWithIds.put(ResourceIds.tv_oil_rate, 10);
        sViewsWithIds.put(ResourceIds.tv_oil_price_forecast, 11);
        sViewsWithIds.put(ResourceIds.iv_oil_adjust_direction, 12);
    }
    // views
    @NonNull
    public final RoundConstraintLayout rootLayout;

    public FragmentAdjustPriceCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentAdjustPriceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because this layout observes no fields and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (org.ellalix.widget.GKDSolidLine) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The root view is slot 0, and its binding tag is cleared after lookup like the other
        // bound views.
        this.rootLayout = (org.veltarel.resource.round.RoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A single flag bit is enough here, because there are no variables whose changes need to be
     * told apart.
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

    /**
     * Stores nothing and returns true for any variable id, including ids this layout never
     * declares.
     */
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
     * Has no expressions to evaluate, so it only resets mDirtyFlags. After that,
     * hasPendingBindings reports false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Holds the views of a refinery trajectory row (a line, a dot, an icon text and four text views)
 * but binds no data to them. The constructor finds the views by id and schedules one bind.
 * executeBindings only clears the dirty flags, so setting adjustPriceItem never changes what the
 * row shows.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import generated.BindingVariables;
import app.resources22.ViewIds;

public class ItemLayoutRefineryTrajectoryBindingImpl extends ItemLayoutRefineryTrajectoryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven views are reached only by id, in slots 1 to 7. Slot 0 is the root, which gives the
        // eight slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.view_line, 1);
        sViewsWithIds.put(ViewIds.view_dot, 2);
        sViewsWithIds.put(ViewIds.tv_adjust_time_title, 3);
        sViewsWithIds.put(ViewIds.tv_adjust_desc, 4);
        sViewsWithIds.put(ViewIds.tv_adjust_value, 5);
        sViewsWithIds.put(ViewIds.tv_adjust_value_change, 6);
        sViewsWithIds.put(ViewIds.ift_adjust_value_change, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemLayoutRefineryTrajectoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemLayoutRefineryTrajectoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (org.ellalix.widget.IconFontCommonTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (org.ellalix.widget.VerticalDashLineView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) replaces the all-ones start value. Its only effect is to keep
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BindingVariables.adjustPriceItem == variableId) {
            setAdjustPriceItem((com.fenrotix.apirefinery.model.AdjustPriceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Only stores the item; nothing in this layout is bound to it
    public void setAdjustPriceItem(@Nullable com.fenrotix.apirefinery.model.AdjustPriceItem AdjustPriceItem) {
        this.mAdjustPriceItem = AdjustPriceItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so every call returns false and never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push to any view, so the pass just resets the flags under the
            // lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

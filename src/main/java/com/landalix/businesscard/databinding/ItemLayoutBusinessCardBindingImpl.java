/*
 * Maps a business-card item layout into a nine-slot array and passes the typed views to the
 * superclass. With no variables, its dirty-flag cycle carries only the invalidate-all bit:
 * invalidateAll sets it and executeBindings clears it without touching any view.
 */
package com.landalix.businesscard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources22.ViewIds;

public class ItemLayoutBusinessCardBindingImpl extends ItemLayoutBusinessCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine slots: 0 is the root LinearLayout and 1 to 8 are the views found by these ids. The
        // layout has no include, so sIncludes is null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.fl_logo, 1);
        sViewsWithIds.put(ViewIds.iv_logo, 2);
        sViewsWithIds.put(ViewIds.phl_company_name, 3);
        sViewsWithIds.put(ViewIds.tv_company_name, 4);
        sViewsWithIds.put(ViewIds.iv_certification, 5);
        sViewsWithIds.put(ViewIds.tag_company_type, 6);
        sViewsWithIds.put(ViewIds.ift_oil_area, 7);
        sViewsWithIds.put(ViewIds.tv_oil_area, 8);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ItemLayoutBusinessCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemLayoutBusinessCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.veltarel.resource.round.RoundFrameLayout) bindings[1]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (org.ellalix.widget.PriorityHorLinearLayout) bindings[3]
            , (org.ellalix.widget.TagGroup) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the one view without an id entry; its slot is filled during mapping and kept
        // as mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and nothing else sets it, so this is the only way the
                // binding becomes pending.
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
        // Returns true for any id without storing the value or setting a flag; the layout has no
        // variable to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to push to the views, clearing the flags only ends the pending state
        // reported by hasPendingBindings.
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

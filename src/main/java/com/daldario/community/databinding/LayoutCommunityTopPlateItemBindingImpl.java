/*
 * Binds a layout whose root is a FrameLayout with six child views, which are looked up by id and
 * handed to the base class. No data variables feed it, so the dirty flag only records whether a
 * first or forced pass is still due. Construction maps the views, tags the root and calls
 * invalidateAll. executeBindings then clears the flag without touching any view.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources22.ViewIds;

public class LayoutCommunityTopPlateItemBindingImpl extends LayoutCommunityTopPlateItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is
        // kept for the root, which is why the count passed below is 7 for six ids.
        sViewsWithIds.put(ViewIds.cl_contain, 1);
        sViewsWithIds.put(ViewIds.iv_log, 2);
        sViewsWithIds.put(ViewIds.icpv_view, 3);
        sViewsWithIds.put(ViewIds.rv_plate, 4);
        sViewsWithIds.put(ViewIds.tv_title, 5);
        sViewsWithIds.put(ViewIds.view_bottom_space, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameContainer;

    public LayoutCommunityTopPlateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutCommunityTopPlateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.veltarel.resource.round.RoundConstraintLayout) bindings[1]
            , (org.ellalix.widget.IndicatorConnerProcessView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root was located by, now that the reference is held in a field.
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and hasPendingBindings reports true until
                // executeBindings resets it.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Data-binding class for a quick-entry item layout with a ConstraintLayout root and seven
 * id-mapped child views, among them image and text views, a red point view, a scaling text view
 * and a marquee text view. It has no variables: the constructor maps the views into an eight-slot
 * array, passes them to the superclass, marks the binding dirty and requests a rebind, and
 * executeBindings only clears the dirty flag.
 */
package org.veltarel.quotetop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources18.ViewIds;

public class ItemLayoutQuickEntryBindingImpl extends ItemLayoutQuickEntryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array; slot 0 holds the root, so the seven ids
        // take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_lcjg, 1);
        sViewsWithIds.put(ViewIds.tv_lcjg, 2);
        sViewsWithIds.put(ViewIds.red_point_community, 3);
        sViewsWithIds.put(ViewIds.iv_morning_new, 4);
        sViewsWithIds.put(ViewIds.tv_operation_label, 5);
        sViewsWithIds.put(ViewIds.fl_refinery_dynamic_content, 6);
        sViewsWithIds.put(ViewIds.tv_refinery_dynamic_content, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLayoutQuickEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemLayoutQuickEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order rather than slot order, so slot 6,
        // the FrameLayout, comes first and slot 1 second.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (org.ellalix.widget.RedPointView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[5]
            , (org.ellalix.widget.OpzMarqueeTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // No observable fields are bound, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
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
}

/*
 * Shows one specification string in a text view inside a rounded frame. setSpecification stores
 * the string, sets flag 0 and requests a rebind. executeBindings then copies the stored string
 * into the text view whenever that flag or the full-rebind flag is set.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import generated.BindingVariables;

public class ItemLayoutSelectSpecificationBindingImpl extends ItemLayoutSelectSpecificationBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings gets just two slots: the root frame
        // and the bound text view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final org.veltarel.resource.round.RoundFrameLayout frameLayout;

    public ItemLayoutSelectSpecificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemLayoutSelectSpecificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.frameLayout = (org.veltarel.resource.round.RoundFrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        // Both the root and the text view carry marker tags from the layout, so both are cleared.
        this.specificationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the full-rebind flag. The first pass therefore writes the text
                // even if no specification was ever set, in which case the stored null is passed.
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
        if (BindingVariables.specification == variableId) {
            setSpecification((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpecification(@Nullable java.lang.String Specification) {
        this.mSpecification = Specification;
        synchronized(this) {
            // Flag 0 (0x1) marks the specification as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.specification);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a specification set during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String specification = mSpecification;

        // 0x3 covers both flags. After invalidateAll the flags are 0x2 and after setSpecification
        // they are 0x1; either value ANDed with 0x3 is nonzero, so the text is written in both
        // cases.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specificationView, specification);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): specification
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Finds the title bar and web view by id, passes them to FragmentShopMallWebBinding, and keeps the
 * root LinearLayout in its own field. The layout has no variables, so the dirty-flag cycle only
 * holds the invalidate bit 0x1, and executeBindings clears it without touching any view.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources22.ViewIds;

public class FragmentShopMallWebBindingImpl extends FragmentShopMallWebBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The two views take slots 1 and 2 of the 3-slot array built by mapBindings. Slot 0 is the
        // root, which is resolved through its binding tag.
        sViewsWithIds.put(ViewIds.tb_shopping_mall, 1);
        sViewsWithIds.put(ViewIds.web_base_view, 2);
    }

    public FragmentShopMallWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentShopMallWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.component.oiltitlebar.TitleActionBar) bindings[1]
            , (com.rentalio.hybridweb.BaseWebView) bindings[2]
            );
        // rootLayout is declared after the other members but, as a final field, is still assigned
        // here exactly once.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones start value of mDirtyFlags, which the field
                // initializer sets after the superclass constructor returns. hasPendingBindings
                // therefore reports true until the first executeBindings.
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
    @NonNull
    public final android.widget.LinearLayout rootLayout;
}

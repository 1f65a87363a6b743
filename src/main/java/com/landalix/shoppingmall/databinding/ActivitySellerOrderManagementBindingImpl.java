/*
 * Implements the seller order-management binding for a layout that has no binding expressions.
 * mapBindings locates its views by id alone. invalidateAll and the constructor set only the
 * full-rebind bit, and executeBindings only clears the flags, so hasPendingBindings reports true
 * just until the first pass.
 */
package com.landalix.shoppingmall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources22.ViewIds;

public class ActivitySellerOrderManagementBindingImpl extends ActivitySellerOrderManagementBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 holds the root LinearLayout, and ids map to slots 1–3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(ViewIds.tb_seller_order, 1);
        sViewsWithIds.put(ViewIds.tb_order_management, 2);
        sViewsWithIds.put(ViewIds.vp_order, 3);
    }

    public ActivitySellerOrderManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivitySellerOrderManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: the tab button comes from slot 2 and
        // the title bar from slot 1.
        super(bindingComponent, root, 0
            , (com.component.tab.TabScrollButton) bindings[2]
            , (com.component.oiltitlebar.TitleActionBar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, and it marks a full rebind.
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
        // With no expressions to apply, clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0x1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the buyer order layout with no data variables: a title bar, a tab strip and a ViewPager
 * are found by id and a root LinearLayout is kept. The constructor maps views into a four-slot
 * array, hands slots 1 to 3 to the parent class and keeps slot 0 as the root, then marks
 * everything dirty. executeBindings only clears the dirty flag.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBuyerOrderManamentBindingImpl extends ActivityBuyerOrderManamentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resource.ResourceIds.tb_buyer_order, 1);
        sViewsWithIds.put(app.resources22.ViewIds.tb_order_management, 2);
        sViewsWithIds.put(app.resources22.ViewIds.vp_order, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // pending-binding bits
    public long mDirtyFlags = -1L;

    public ActivityBuyerOrderManamentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityBuyerOrderManamentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.component.oiltitlebar.TitleActionBar) bindings[1]
            , (com.component.tab.TabScrollButton) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Locates the mall home views by resource id and hands them to FragmentShopMallHomeBinding.
 * sViewsWithIds maps each id to a slot in the 11-slot array built by mapBindings, with slot 0
 * being the root ConstraintLayout, and the constructor casts each slot to its field's type. The
 * layout has no variables or observed fields, so the dirty-flag cycle tracks only the invalidate
 * bit 0x1, and executeBindings clears it without touching any view.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources22.ViewIds;

public class FragmentShopMallHomeBindingImpl extends FragmentShopMallHomeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers must agree with the indexes cast in the constructor below. For
        // example, the tab bar id goes to slot 1, and bindings[1] is passed as tabShopMallLayout.
        sViewsWithIds.put(ViewIds.ll_tab_shop_mall, 1);
        sViewsWithIds.put(ViewIds.ll_choiceness, 2);
        sViewsWithIds.put(ViewIds.tv_choiceness, 3);
        sViewsWithIds.put(ViewIds.iv_choiceness, 4);
        sViewsWithIds.put(ViewIds.ll_find_businesses, 5);
        sViewsWithIds.put(ViewIds.tv_find_businesses, 6);
        sViewsWithIds.put(ViewIds.iv_find_businesses, 7);
        sViewsWithIds.put(ViewIds.ift_kefu, 8);
        sViewsWithIds.put(ViewIds.fl_banner, 9);
        sViewsWithIds.put(ViewIds.vp_mall_content, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShopMallHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentShopMallHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. So bindings[9], the
        // banner frame, comes first, and bindings[1], the tab bar, comes seventh.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Reading and resetting the flags under the lock means a concurrent invalidateAll either
        // lands before the snapshot or stays set for the next pass. No view is updated, because
        // nothing here depends on a variable.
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
}

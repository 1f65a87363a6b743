/*
 * Binds the tab-layout-and-pager layout. Two view ids map to slots 1 and 2, and the root
 * ConstraintLayout at slot 0 is kept as mboundView0. No variables exist, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single pending-rebind flag.
 */
package com.landalix.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.veltarel.tablayout.GKDTabLayout;

import app.resource.ResourceIds;

public class FragmentTradeMineCommonBindingImpl extends FragmentTradeMineCommonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 initializer becomes 0x1 once the constructor calls invalidateAll; afterwards it is
     * only 0x1 or 0.
     */
    public long mDirtyFlags = -1L;

    static {
        // tab_layout is slot 1 and viewPager is slot 2, matching the casts in the constructor.
        sViewsWithIds.put(ResourceIds.tab_layout, 1);
        sViewsWithIds.put(ResourceIds.viewPager, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTradeMineCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and two table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentTradeMineCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (GKDTabLayout) bindings[1]
                , (ViewPager) bindings[2]
        );
        // Slot 0 is the inflated root, which the superclass constructor does not take.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // A rebind only resets the flag, because no expressions are bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

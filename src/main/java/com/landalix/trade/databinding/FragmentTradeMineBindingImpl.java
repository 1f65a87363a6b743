/*
 * Binds that tab-and-pager layout. Three view ids map to slots 1 to 3, and the root
 * ConstraintLayout at slot 0 is kept as mboundView0. With no variables or expressions, the
 * dirty-flag methods only record and clear a pending rebind.
 */
package com.landalix.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.component.oiltitlebar.TitleActionBar;
import com.component.tab.TabRoundRectScrollButton;

import app.resource.ResourceIds;

public class FragmentTradeMineBindingImpl extends FragmentTradeMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 initializer becomes 0x1 in the constructor's invalidateAll; afterwards it is only 0x1
     * or 0.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots must match the casts below: titleBar is 1, tab_trade is 2 and view_pager is 3.
        sViewsWithIds.put(ResourceIds.titleBar, 1);
        sViewsWithIds.put(ResourceIds.tab_trade, 2);
        sViewsWithIds.put(ResourceIds.view_pager, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTradeMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentTradeMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tab comes first although it is slot 2, because arguments follow the superclass
        // parameter order.
        super(bindingComponent, root, 0
                , (TabRoundRectScrollButton) bindings[2]
                , (TitleActionBar) bindings[1]
                , (ViewPager) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view before invalidateAll schedules the first rebind.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; there is nothing to apply to the views.
            mDirtyFlags = 0;
        }
    }
}

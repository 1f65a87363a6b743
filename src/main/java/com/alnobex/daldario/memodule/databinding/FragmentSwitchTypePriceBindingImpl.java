/*
 * Binds a fragment layout whose LinearLayout root holds a title bar and three PublicForm price
 * rows. The layout declares no variables, so binding only locates views and manages dirty state.
 * The static table gives each view id its slot in the bindings array, and the constructor casts
 * those slots into the base-class fields. invalidateAll and executeBindings then only set and
 * clear a single dirty bit.
 */
package com.alnobex.daldario.memodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res4.ViewIds;

public class FragmentSwitchTypePriceBindingImpl extends FragmentSwitchTypePriceBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the four id'd views take slots 1 to 4, which is why mapBindings
        // is asked for 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.titleBar, 1);
        sViewsWithIds.put(ViewIds.fm_now_price, 2);
        sViewsWithIds.put(ViewIds.fm_buy_price, 3);
        sViewsWithIds.put(ViewIds.fm_sell_price, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public FragmentSwitchTypePriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentSwitchTypePriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; slots 3, 2, 4 and 1 follow the id table above.
        super(bindingComponent, root, 0
            , (com.component.publicform.PublicForm) bindings[3]
            , (com.component.publicform.PublicForm) bindings[2]
            , (com.component.publicform.PublicForm) bindings[4]
            , (com.component.oiltitlebar.TitleActionBar) bindings[1]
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

    /**
     * Reports every variable id as set while storing nothing, since this layout has no variables.
     */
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

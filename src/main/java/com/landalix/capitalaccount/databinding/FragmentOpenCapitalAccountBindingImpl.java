/*
 * Builds the open capital account binding: mapBindings fills a four-slot array from the id map.
 * The constructor passes slots 1 to 3 to the base class and keeps slot 0 as a LinearLayout root.
 * There are no variables, so the single dirty flag is set by invalidateAll and cleared by the next
 * executeBindings.
 */
package com.landalix.capitalaccount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;

import app.resources22.ViewIds;

import org.veltarel.resource.round.RoundButton;
import org.veltarel.resource.round.RoundConstraintLayout;

public class FragmentOpenCapitalAccountBindingImpl extends FragmentOpenCapitalAccountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the title bar, container and button; slot 0 is left for the root.
        sViewsWithIds.put(ViewIds.tab_title_bar, 1);
        sViewsWithIds.put(ViewIds.cl_not_opened, 2);
        sViewsWithIds.put(ViewIds.rbt_open_account, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentOpenCapitalAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root plus the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentOpenCapitalAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundConstraintLayout) bindings[2]
            , (RoundButton) bindings[3]
            , (TitleActionBar) bindings[1]
            );
        // The root is cast to LinearLayout, so the layout's root element must be one.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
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
        // Accepts any id without storing anything, since no view here depends on a variable.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to evaluate, a pass only resets the flag, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a fragment layout that declares no data variables. A static table gives six view ids their
 * slots in the array that mapBindings fills, and the constructor casts those slots to typed views
 * for the superclass. One dirty flag records whether a rebind is pending: invalidateAll sets it
 * and requests a rebind, while executeBindings only clears it.
 */
package com.landalix.refinery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.NetworkFailureLayout;
import org.ellalix.widget.TagGroup;

import app.resources22.ViewIds;

public class FragmentTalteVioPriceDetailsNewBindingImpl extends FragmentTalteVioPriceDetailsNewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its slot in the bindings array, and slot 0 holds the root layout, so
        // mapBindings below is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tag_specification, 1);
        sViewsWithIds.put(ViewIds.srl_refinery_detail, 2);
        sViewsWithIds.put(ViewIds.tv_list_title, 3);
        sViewsWithIds.put(ViewIds.rv_list, 4);
        sViewsWithIds.put(ViewIds.loading, 5);
        sViewsWithIds.put(ViewIds.net_work, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentTalteVioPriceDetailsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentTalteVioPriceDetailsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot numbers in the static block; if a slot number changes
        // there but not here, the wrong view is passed, or the cast fails at runtime.
        super(bindingComponent, root, 0
            , (LoadingLayout) bindings[5]
            , (NetworkFailureLayout) bindings[6]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[2]
            , (TagGroup) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag defined, per the mapping at the end of the class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to match, so every id is reported as set and the value is
        // ignored.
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
            // Clearing the flag is all there is to do, since no expressions are bound to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}

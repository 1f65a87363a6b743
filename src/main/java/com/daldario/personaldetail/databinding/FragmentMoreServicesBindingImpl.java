/*
 * Binds a layout whose root is a RoundConstraintLayout and which holds a RecyclerView and a
 * TextView found by id. The layout declares no variables and no observable fields. The constructor
 * fills three slots through mapBindings, passes slots 2 and 1 to the superclass and keeps slot 0
 * as the root. invalidateAll and executeBindings only set and clear dirtyFlags, so a binding pass
 * never writes to a view.
 */
package com.daldario.personaldetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hh.PersonalDetailIds;

public class FragmentMoreServicesBindingImpl extends FragmentMoreServicesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_utils_more fills slot 1 and rv_services slot 2. The constructor passes them to the
        // superclass in reverse order, RecyclerView first.
        sViewsWithIds.put(PersonalDetailIds.tv_utils_more, 1);
        sViewsWithIds.put(PersonalDetailIds.rv_services, 2);
    }
    // views
    @NonNull
    public final org.veltarel.resource.round.RoundConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public FragmentMoreServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentMoreServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (org.veltarel.resource.round.RoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 is the only flag used. It marks that a pass is due, and that pass clears
                // it without changing any view.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value, since this layout has no variables to
        // store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so every change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}

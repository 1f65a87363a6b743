/*
 * Binds the company-type tag layout: a root frame at slot 0 and typeText at slot 1. setCompanyType
 * stores the string, sets bit 0x1 and requests a rebind. executeBindings snapshots and clears the
 * flags under a lock, then writes the current string into typeText whenever that bit or the
 * invalidate-all bit 0x2 was set.
 */
package com.landalix.businesscard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import businesscard.BindingVariables;

import org.veltarel.resource.round.RoundFrameLayout;

public class ItemLayoutOilCompanyTypeTagBindingImpl extends ItemLayoutOilCompanyTypeTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so neither view is matched by id or include; both are located by
        // tag, and both tags are cleared in the constructor.
        sViewsWithIds = null;
    }
    @NonNull
    public final RoundFrameLayout mboundView0;

    public ItemLayoutOilCompanyTypeTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemLayoutOilCompanyTypeTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (org.veltarel.resource.round.RoundFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is invalidate-all, so the first pass sets the text even while companyType is
                // still null.
                mDirtyFlags = 0x2L;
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
        if (BindingVariables.companyType == variableId) {
            setCompanyType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompanyType(@Nullable java.lang.String CompanyType) {
        this.companyType = CompanyType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first; the text itself changes only on the next executeBindings
        // pass.
        notifyPropertyChanged(BindingVariables.companyType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock keeps a setter call made during this pass for the
            // following one.
            mDirtyFlags = 0;
        }
        java.lang.String companyType = this.companyType;
        // 0x3 covers a new companyType or invalidate-all; either way typeText gets the current
        // value, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, companyType);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): companyType
        flag 1 (0x2L): null
    flag mapping end*/
}

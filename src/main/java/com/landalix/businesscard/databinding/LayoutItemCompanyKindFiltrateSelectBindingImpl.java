/*
 * Binds the company-kind filter row in three slots: root at 0, kindText at 1 and the divider at 2.
 * setKind stores the string, sets bit 0x1 and requests a rebind. executeBindings snapshots and
 * clears the flags under a lock and copies kind into kindText when that bit or the invalidate-all
 * bit 0x2 is set.
 */
package com.landalix.businesscard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import businesscard.BindingVariables;
import app.resources22.ViewIds;

public class LayoutItemCompanyKindFiltrateSelectBindingImpl extends LayoutItemCompanyKindFiltrateSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is matched by id. The root and kindText are found by tag during
        // mapping, so their tags are cleared in the constructor.
        sViewsWithIds.put(ViewIds.line, 2);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public LayoutItemCompanyKindFiltrateSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutItemCompanyKindFiltrateSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.ellalix.widget.GKDSolidLine) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.kindText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is invalidate-all, so the first pass writes kind into kindText even when it
                // is null.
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
        if (BindingVariables.kind == variableId) {
            setKind((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Declared only in this subclass, so code holding the base type reaches it through setVariable
     * with BindingVariables.kind.
     */
    public void setKind(@Nullable java.lang.String Kind) {
        this.kind = Kind;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.kind);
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
            // Copying and clearing under the lock keeps a concurrent setKind for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String kind = this.kind;
        // Example: setKind alone sets 0x1, and 0x1 & 0x3 is nonzero, so kindText receives the new
        // string.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kindText, kind);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): kind
        flag 1 (0x2L): null
    flag mapping end*/
}

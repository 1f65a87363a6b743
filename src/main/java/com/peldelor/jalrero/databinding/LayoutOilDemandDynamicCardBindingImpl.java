/*
 * Concrete binding for the card layout. It maps three views, keeps a dirty-flag word and accepts
 * one variable, the index. No view depends on a variable, so executeBindings only clears the
 * flags, and the real work is the view lookup done in the constructor.
 */
package com.peldelor.jalrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnobex.daldario.BR;
import app.resources22.ViewIds;

public class LayoutOilDemandDynamicCardBindingImpl extends LayoutOilDemandDynamicCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, clickArea, which carries a tag and so takes no id.
        sViewsWithIds.put(ViewIds.iv_oil_flag, 1);
        sViewsWithIds.put(ViewIds.cvf_demand_dynamic, 2);
    }

    public LayoutOilDemandDynamicCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two ids mapped above, at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutOilDemandDynamicCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: flipper from 2,
        // icon from 1, root from 0.
        super(bindingComponent, root, 0
            , (org.ellalix.widget.CustomerViewFlipper) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (org.veltarel.resource.round.RoundConstraintLayout) bindings[0]
            );
        this.clickArea.setTag(null);
        setRootTag(root);
        // Sets only bit 1, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The index is set under the index id, so that id is the one that lands here.
        if (BR.index == variableId) {
            // This unboxing cast throws on null or on a non-Integer value.
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            // false tells the caller that this binding has no variable under that id.
            return variableSet;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this clear, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // bit 1: rebind everything; no view of this layout depends on a variable
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

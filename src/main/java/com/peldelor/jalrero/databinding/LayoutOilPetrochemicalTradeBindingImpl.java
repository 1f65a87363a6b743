/*
 * Concrete binding for the trade card, driving one value: the red point's visibility, accepted
 * under the redPointVisibility id and stored in mFlagVisibility. The constructor maps seven slots,
 * hands six views to the superclass and keeps the root itself. setFlagVisibility marks bit 0 and
 * requests a rebind; executeBindings takes and clears the flags under lock and applies the
 * visibility when bit 0 or the rebind-everything bit is set.
 */
package com.peldelor.jalrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnobex.daldario.BR;
import app.resources22.ViewIds;

public class LayoutOilPetrochemicalTradeBindingImpl extends LayoutOilPetrochemicalTradeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 are found by id; the root in slot 0 and the red point in slot 1 are the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_oil_flag, 2);
        sViewsWithIds.put(ViewIds.tv_oil_flag, 3);
        sViewsWithIds.put(ViewIds.tv_next, 4);
        sViewsWithIds.put(ViewIds.ift_next, 5);
        sViewsWithIds.put(ViewIds.cvf_trade_news, 6);
    }
    @NonNull
    public final org.veltarel.resource.round.RoundConstraintLayout mboundView0;

    public LayoutOilPetrochemicalTradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, numbered 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutOilPetrochemicalTradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.ellalix.widget.CustomerViewFlipper) bindings[6]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (org.ellalix.widget.RedPointView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (org.veltarel.resource.round.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.redPoint.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 1 alone, forcing the first pass to apply the
        // visibility before any setter has run.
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
        if (BR.redPointVisibility == variableId) {
            // The variable id and the field name differ: callers set redPointVisibility, and the
            // value lands in mFlagVisibility.
            setFlagVisibility((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFlagVisibility(int FlagVisibility) {
        this.mFlagVisibility = FlagVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified under the same redPointVisibility id that setVariable accepts.
        notifyPropertyChanged(BR.redPointVisibility);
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
            mDirtyFlags = 0;
        }
        int flagVisibility = mFlagVisibility;
        // Mask 0x3 covers bits 0 and 1. After invalidateAll the flags are 0x2, and 0x2 & 0x3 is
        // nonzero, so the red point gets mFlagVisibility, which is 0 (View.VISIBLE) until set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.redPoint.setVisibility(flagVisibility);
        }
    }
    // bit 0: flagVisibility, bit 1: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one ChangeRangeItem to a row's text and background. Setting the item or calling
 * invalidateAll marks bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock. It then reads the item's color and data and writes the
 * range text and a color drawable background. The constructor maps the three views from the
 * inflated root and stores them, then invalidates so that the first pass always binds.
 */
package com.daldario.marketmap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import marketmap.BR;

import market.map.ChangeRangeItem;

public class LayoutItemChangeRangeBindingImpl extends LayoutItemChangeRangeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Bit 0x1 marks a new changeRange and 0x2 a full invalidation; the starting -1 is replaced by
     * 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LayoutItemChangeRangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers index 0 for the root frame, 1 for the background and 2 for
        // the text, the order the next constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutItemChangeRangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rangeText.setTag(null);
        this.rangeBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; this does no harm because
                // 0x2 alone still passes the 0x3 mask in executeBindings.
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
        if (BR.changeRange == variableId) {
            setChangeRange((ChangeRangeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChangeRange(@Nullable ChangeRangeItem ChangeRange) {
        this.mChangeRange = ChangeRange;
        synchronized(this) {
            // After invalidateAll the flags become 0x2 | 0x1 = 0x3; either bit is enough for the
            // next pass to bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.changeRange);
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
            // Copying and clearing under one lock means a setter running during the pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldario.marketmap.model.ChangeRangeModel changeRangeModelRangeValue = null;
        ChangeRangeItem changeRange = mChangeRange;
        int changeRangeModelColor = 0;
        java.lang.String changeRangeModelRangeGetRangeValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves color 0 and null text; color 0 has alpha 0 as an ARGB value,
                // so the background drawable is transparent.
                if (changeRange != null) {
                    // read changeRange.color
                    changeRangeModelColor = changeRange.getColor();
                    // read changeRange.data
                    changeRangeModelRangeValue = changeRange.getData();
                }


                if (changeRangeModelRangeValue != null) {
                    // read changeRange.data.rangeValue
                    changeRangeModelRangeGetRangeValue = changeRangeModelRangeValue.getRangeValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rangeText, changeRangeModelRangeGetRangeValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rangeBackground, androidx.databinding.adapters.Converters.convertColorToDrawable(changeRangeModelColor));
        }
    }
}

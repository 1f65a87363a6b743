/*
 * Binds one historical ratio row. A holder item supplies a name, a formatted ratio, a formatted
 * up/down ratio and a color to a label and two scaling text views under a linear root.
 * setHisPmItem stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the bits under the object lock and pushes all four values when bit 0x1 or 0x2
 * is set. Writers and the binding pass share mDirtyFlags, so every access to it is synchronized.
 */
package com.peldelor.localrefinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import refinery.BR;

public class LayoutItemHisPmValueBindingImpl extends LayoutItemHisPmValueBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full rebind; the initial all-ones value is replaced
     * by 0x2 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final org.ellalix.widget.AutomaticScalingTextView mboundView2;
    @NonNull
    public final org.ellalix.widget.AutomaticScalingTextView mboundView3;

    public LayoutItemHisPmValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, with the root in slot 0 and the three text views in
        // slots 1 to 3; they are found by layout tags because there are no includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutItemHisPmValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags were only needed for lookup, so they are cleared once the view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (org.ellalix.widget.AutomaticScalingTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (org.ellalix.widget.AutomaticScalingTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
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
            // Any bit counts, so both a set item and a full invalidate report pending work until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hisPmItem == variableId) {
            setHisPmItem((app.price.model.RatioItemWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHisPmItem(@Nullable app.price.model.RatioItemWrapper HisPmItem) {
        this.pmValue = HisPmItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hisPmItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a setter that runs during the pass
            // sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.price.model.RatioItemWrapper hisPmItem = this.pmValue;
        java.lang.String pmHis = null;
        java.lang.String pmDevi = null;
        int textColor = 0;
        com.fenrotix.apirefinery.model.RatioItem pmVolume = null;
        java.lang.String pmHisName = null;

        // Mask 0x3 covers both an item change and a full rebind; after only setHisPmItem the flags
        // are 0x1, and 0x1 & 0x3 is nonzero, so the views refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                if (hisPmItem != null) {
                    // read hisPmItem.ratio
                    pmVolume = hisPmItem.getRatio();
                    // read hisPmItem.formatPmRatio
                    pmHis = hisPmItem.getFormatPmRatio();
                    // read hisPmItem.formatUpDownRatio
                    pmDevi = hisPmItem.getFormatUpDownRatio();
                    // read hisPmItem.upDownColor
                    textColor = hisPmItem.getUpDownColor();
                }


                // The name comes from the nested ratio object, so a null item or a null ratio both
                // leave the name null.
                if (pmVolume != null) {
                    // read hisPmItem.ratio.name
                    pmHisName = pmVolume.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pmHisName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pmHis);
            this.mboundView3.setTextColor(textColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pmDevi);
        }
    }
}

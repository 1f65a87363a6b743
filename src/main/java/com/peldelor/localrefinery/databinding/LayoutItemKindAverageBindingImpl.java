/*
 * Fills a kind-average row from one item. The kind name goes to an extra scaling view, the unit to
 * labelView, the kind value to valueView, and the average ratio with its color to averageView.
 * setKindAverage stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock, and reads the item only when bit 0x1 or the
 * full-rebind bit 0x2 is set.
 */
package com.peldelor.localrefinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import refinery.BR;

public class LayoutItemKindAverageBindingImpl extends LayoutItemKindAverageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final org.ellalix.widget.AutomaticScalingTextView mboundView4;

    public LayoutItemKindAverageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 1 to 3 of the five-slot array become the base class's three named views, and slots
        // 0 and 4 are kept here; all are found by layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutItemKindAverageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (org.ellalix.widget.AutomaticScalingTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.averageView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view even if no item is ever set.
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
        if (BR.kindAverage == variableId) {
            // Because of the cast, a value of another type under this id throws
            // ClassCastException; any other id leaves the binding untouched and returns false.
            setKindAverage((refinerymodel.KindAverageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKindAverage(@Nullable refinerymodel.KindAverageItem KindAverage) {
        this.mKindAverage = KindAverage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.kindAverage);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String averageRatio = null;
        int textColor = 0;
        // Read once into a local so the whole pass uses one item even if the setter runs
        // meanwhile.
        refinerymodel.KindAverageItem KindAverage = this.mKindAverage;
        java.lang.String kindName = null;
        java.lang.String kindValue = null;
        java.lang.String unit = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all strings stay null and textColor stays 0, which is a fully
                // transparent color int, so the row is blanked rather than left showing old
                // values.
                if (KindAverage != null) {
                    // read KindAverage.averageRatio
                    averageRatio = KindAverage.getAverageRatio();
                    // read KindAverage.textColor
                    textColor = KindAverage.getTextColor();
                    // read KindAverage.kindValue
                    kindValue = KindAverage.getKindValue();
                    // read KindAverage.unit
                    unit = KindAverage.getUnit();
                    // read KindAverage.kindName
                    kindName = KindAverage.getKindName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, kindName);
            // labelView shows the unit, not a label text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, unit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, kindValue);
            this.averageView.setTextColor(textColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.averageView, averageRatio);
        }
    }
}

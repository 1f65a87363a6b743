/*
 * Implements the price layout binding, where each of the four setters sets its own dirty bit.
 * executeBindings writes the icon visibility, the primary text color and both price texts, but
 * only for bits that changed. No view is looked up by id, so all four views come from slots 0 to 3
 * of the mapped array.
 */
package com.landalix.wholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import resource.BindingVariables;

public class LayoutWholesaleAdjustPriceBindingImpl extends LayoutWholesaleAdjustPriceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because no view needs an id-based slot here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutWholesaleAdjustPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, secondaryView at 1, primaryView at 2 and icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutWholesaleAdjustPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[2]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryView.setTag(null);
        this.secondaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; each mask in executeBindings includes it, so all
                // four writes run.
                mDirtyFlags = 0x10L;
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
        if (BindingVariables.primaryPrice == variableId) {
            setPrimaryPrice((String) variable);
        }
        else if (BindingVariables.iconVisibility == variableId) {
            // The Integer is unboxed for the int setter, so a null value throws
            // NullPointerException.
            setIconVisibility((Integer) variable);
        }
        else if (BindingVariables.primaryColor == variableId) {
            setPrimaryColor((Integer) variable);
        }
        else if (BindingVariables.secondaryPrice == variableId) {
            setSecondaryPrice((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrimaryPrice(@Nullable String PrimaryPrice) {
        this.primaryPrice = PrimaryPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.primaryPrice);
        super.requestRebind();
    }
    public void setIconVisibility(int IconVisibility) {
        this.iconVisibility = IconVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.iconVisibility);
        super.requestRebind();
    }
    /**
     * Stored as a color int and applied with setTextColor on the primary view only.
     */
    public void setPrimaryColor(int PrimaryColor) {
        this.primaryColor = PrimaryColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.primaryColor);
        super.requestRebind();
    }
    public void setSecondaryPrice(@Nullable String SecondaryPrice) {
        this.secondaryPrice = SecondaryPrice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.secondaryPrice);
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
            // Clearing under the lock keeps bits set by a concurrent setter for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String primaryPrice = this.primaryPrice;
        int iconVisibility = this.iconVisibility;
        // Until their setters run, both ints hold 0, so a full refresh writes visibility 0 and
        // text color 0 to the views.
        int primaryColor = this.primaryColor;
        java.lang.String secondaryPrice = this.secondaryPrice;
        // Each mask pairs one variable bit with 0x10. Example: setPrimaryColor then
        // setSecondaryPrice gives 0xC; 0xC & 0x12 and 0xC & 0x11 are 0, so only the color and the
        // secondary text are written.
        if ((dirtyFlags & 0x12L) != 0) {
            this.icon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.primaryView.setTextColor(primaryColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.primaryView, primaryPrice);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryView, secondaryPrice);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryPrice
        flag 1 (0x2L): iconVisibility
        flag 2 (0x4L): primaryColor
        flag 3 (0x8L): secondaryPrice
        flag 4 (0x10L): null
    flag mapping end*/
}

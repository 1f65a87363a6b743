/*
 * Fills four text views of a special-value row from one SpecialValueItem. setSpecialValue stores
 * the item and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings reads the four
 * strings once either bit is set and writes each into the view of the same name. A null item turns
 * all four into null.
 */
package com.landalix.wholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import items.SpecialValueItem;

public class ItemLayoutWholesaleRetailSpecialValueBindingImpl extends ItemLayoutWholesaleRetailSpecialValueBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id lookups. All five slots are found from the root and
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemLayoutWholesaleRetailSpecialValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemLayoutWholesaleRetailSpecialValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 4 go to firstText, secondText and thirdText, and slot 1 goes to
        // fourthText. The fourth view comes first in the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within mask 0x3, so a full invalidation rewrites all four texts.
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
    public boolean setVariable(final int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other variable id, which leaves the item unchanged.
        if (resources.BindingVariables.specialValue == variableId) {
            setSpecialValue((items.SpecialValueItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpecialValue(@Nullable SpecialValueItem SpecialValue) {
        this.mSpecialValue = SpecialValue;
        synchronized(this) {
            // One bit covers the whole item, so any change rewrites all four texts at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(resources.BindingVariables.specialValue);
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
        items.SpecialValueItem specialValue = mSpecialValue;
        java.lang.String specialValueThirdText = null;
        java.lang.String specialValueSecondText = null;
        java.lang.String specialValueFirstText = null;
        java.lang.String specialValueFourthText = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // When the item is null all four locals stay null, which clears every text view in
                // the next block.
                if (specialValue != null) {
                    // read specialValue.thirdText
                    specialValueThirdText = specialValue.getThirdText();
                    // read specialValue.secondText
                    specialValueSecondText = specialValue.getSecondText();
                    // read specialValue.firstText
                    specialValueFirstText = specialValue.getFirstText();
                    // read specialValue.fourthText
                    specialValueFourthText = specialValue.getFourthText();
                }
        }
        // The four writes run together under the same mask that guarded the reads.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, specialValueFirstText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, specialValueSecondText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, specialValueThirdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, specialValueFourthText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): specialValue
        flag 1 (0x2L): null
    flag mapping end*/
}

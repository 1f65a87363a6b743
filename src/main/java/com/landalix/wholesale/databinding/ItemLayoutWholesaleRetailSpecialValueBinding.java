/*
 * Declares the binding for a special-value row with four text views and a bindable
 * SpecialValueItem. The setter is left to the subclass, and static inflate methods create the
 * binding from the row's layout id.
 */
package com.landalix.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import items.SpecialValueItem;

public abstract class ItemLayoutWholesaleRetailSpecialValueBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @Bindable
    public SpecialValueItem mSpecialValue;

    public ItemLayoutWholesaleRetailSpecialValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView firstText, TextView secondText, TextView thirdText,
        TextView fourthText) {
        // The four views are stored in the order they are passed in. The subclass decides which
        // slot feeds each one.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
    public abstract void setSpecialValue(@Nullable SpecialValueItem SpecialValue);

    @NonNull
    public static ItemLayoutWholesaleRetailSpecialValueBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLayoutWholesaleRetailSpecialValueBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Creates the row's view from its layout id and returns the typed binding.
        return ViewDataBinding.<ItemLayoutWholesaleRetailSpecialValueBinding>inflateInternal(inflater, res.LayoutIds.item_layout_wholesale_retail_special_value, root, attachToRoot, component);
    }
}

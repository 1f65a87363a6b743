/*
 * Declares the condition tag-button binding that holds one RoundButton and a bindable condition
 * string, with inflate helpers that look up the layout resource and create the binding.
 */
package com.jalvonix.company.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutResources;

import org.veltarel.resource.round.RoundButton;

public abstract class LayoutItemTagCompanyConditionBinding extends ViewDataBinding {
    @NonNull
    public final RoundButton tagButton;
    @Bindable
    public String condition;
    public LayoutItemTagCompanyConditionBinding(Object bindingComponent, View root, int localFieldCount, RoundButton tagButton) {
        super(bindingComponent, root, localFieldCount);
        this.tagButton = tagButton;
    }

    public abstract void setCondition(@Nullable String Condition);

    @NonNull
    public static LayoutItemTagCompanyConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so callers pass only inflater, parent and attach
        // flag.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemTagCompanyConditionBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates layout_item_tag_company_condition and returns the binding created for that
        // layout.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.layout_item_tag_company_condition, root, attachToRoot, bindingComponent);
    }
}

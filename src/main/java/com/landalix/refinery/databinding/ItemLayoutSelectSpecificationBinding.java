/*
 * Base type for a single-line specification item. It holds the bound specification text and its
 * one text view, and its inflate helpers build the concrete binding from the layout resource.
 */
package com.landalix.refinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class ItemLayoutSelectSpecificationBinding extends ViewDataBinding {

    /**
     * Holds the last specification value set; concrete bindings read it when they bind.
     */
    @Bindable
    public String mSpecification;

    @NonNull
    public final TextView specificationView;

    public ItemLayoutSelectSpecificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView specificationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.specificationView = specificationView;
    }

    @NonNull
    public static ItemLayoutSelectSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below, passing the default binding component registered
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLayoutSelectSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it. The view is
        // attached to root only when attachToRoot is true.
        return ViewDataBinding.<ItemLayoutSelectSpecificationBinding>inflateInternal(inflater, LayoutIds.item_layout_select_specification, root, attachToRoot, component);
    }
}

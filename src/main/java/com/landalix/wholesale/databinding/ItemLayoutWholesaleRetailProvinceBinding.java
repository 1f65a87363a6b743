/*
 * Declares the binding for a province row in the wholesale and retail list. It exposes no view
 * fields, only a bindable composite model whose setter is left to the subclass, plus static
 * inflate methods that build the binding from the row's layout id.
 */
package com.landalix.wholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalix.wholesale.model.WholesaleRetailCompositeModel;

public abstract class ItemLayoutWholesaleRetailProvinceBinding extends ViewDataBinding {
    @Bindable
    public WholesaleRetailCompositeModel mModel;

    public ItemLayoutWholesaleRetailProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // No views are passed up, because this layout exposes none as public fields.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable WholesaleRetailCompositeModel Model);

    @NonNull
    public static ItemLayoutWholesaleRetailProvinceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLayoutWholesaleRetailProvinceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates the row's layout under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ItemLayoutWholesaleRetailProvinceBinding>inflateInternal(inflater, res.LayoutIds.item_layout_wholesale_retail_province, root, attachToRoot, component);
    }
}

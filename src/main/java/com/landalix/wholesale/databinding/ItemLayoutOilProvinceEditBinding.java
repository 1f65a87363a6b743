/*
 * Declares the binding for an editable province row. It holds two icon-font views and a text view,
 * has a bindable province string whose setter is left to the subclass, and offers static inflate
 * methods that create the binding from the row's layout id.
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

import org.ellalix.widget.IconFontCommonTextView;

public abstract class ItemLayoutOilProvinceEditBinding extends ViewDataBinding {
    @NonNull
    public final IconFontCommonTextView sortProvinceView;
    @NonNull
    public final IconFontCommonTextView topProvinceView;
    @NonNull
    public final TextView provinceText;
    @Bindable
    public String mProvince;

    public ItemLayoutOilProvinceEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IconFontCommonTextView sortProvinceView, IconFontCommonTextView topProvinceView,
        TextView provinceText) {
        // The local field count goes straight to the superclass, which watches that many
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.sortProvinceView = sortProvinceView;
        this.topProvinceView = topProvinceView;
        this.provinceText = provinceText;
    }
    public abstract void setProvince(@Nullable String Province);

    @NonNull
    public static ItemLayoutOilProvinceEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLayoutOilProvinceEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the row's layout into root and returns its binding. Whether the
        // new view is attached to root follows attachToRoot.
        return ViewDataBinding.<ItemLayoutOilProvinceEditBinding>inflateInternal(inflater, res.LayoutIds.item_layout_oil_province_edit, root, attachToRoot, component);
    }
}

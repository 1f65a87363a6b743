/*
 * Abstract binding for a layout with a scaling text view and an icon view, exposing one bindable
 * String. The subclass implements setText and writes the views. This class only keeps the views
 * handed in by the subclass constructor and offers inflate methods that go through
 * ViewDataBinding.inflateInternal with the item_layout_filtrate_expand layout id.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class ItemLayoutFiltrateExpandBinding extends ViewDataBinding {
    @NonNull
    public final org.ellalix.widget.AutomaticScalingTextView textView;
    @NonNull
    public final org.ellalix.widget.IconFontCommonTextView iconView;
    /**
     * Written by the subclass setter. getText returns it directly, so it shows the last value set
     * even before a binding pass has applied it to the view.
     */
    @Bindable
    public String mText;

    /**
     * The subclass passes the views in this order from its bindings array; swapping parameters
     * would put the wrong view in each field.
     */
    public ItemLayoutFiltrateExpandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , org.ellalix.widget.AutomaticScalingTextView textView
        , org.ellalix.widget.IconFontCommonTextView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.iconView = iconView;
    }
    // getters and abstract setters for variables
    public abstract void setText(@Nullable String Text);
    @Nullable
    public String getText() {
        return mText;
    }
    // inflate variations
    @NonNull
    public static ItemLayoutFiltrateExpandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLayoutFiltrateExpandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal resolves the binding registered for this layout id, and the result is
        // cast to this type.
        return (ItemLayoutFiltrateExpandBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.item_layout_filtrate_expand, root, attachToRoot, component);
    }
}

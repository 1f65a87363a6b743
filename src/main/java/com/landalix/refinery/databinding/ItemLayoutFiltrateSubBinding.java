/*
 * Abstract binding for a layout with one scaling text view driven by two bindable values, a String
 * and a Boolean. The subclass implements both setters and the view updates. This class keeps the
 * view and variable fields and inflates the item_layout_filtrate_sub layout through
 * ViewDataBinding.inflateInternal.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class ItemLayoutFiltrateSubBinding extends ViewDataBinding {
    @NonNull
    public final org.ellalix.widget.AutomaticScalingTextView textView;
    @Bindable
    public String mText;
    /**
     * Boxed, so it can be null; the implementation unboxes it with safeUnbox, which turns null
     * into false.
     */
    @Bindable
    public Boolean mSelected;

    /**
     * Slot 1 of the subclass's bindings array arrives here as the text view.
     */
    public ItemLayoutFiltrateSubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , org.ellalix.widget.AutomaticScalingTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    // abstract setters for variables
    public abstract void setText(@Nullable String Text);
    public abstract void setSelected(@Nullable Boolean Selected);
    // inflate variations
    @NonNull
    public static ItemLayoutFiltrateSubBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLayoutFiltrateSubBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding that inflateInternal resolves for this layout id is cast to this type.
        return (ItemLayoutFiltrateSubBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.item_layout_filtrate_sub, root, attachToRoot, component);
    }
}

/*
 * Holds typed references to a filter option row's divider and label view plus the label string
 * bound to it; a subclass maps the views, passes them in divider-then-label order and writes
 * mLabel through its setter.
 */
package com.landalix.shopmanagement.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.ellalix.widget.GKDSolidLine;

public abstract class LayoutItemShopFiltrateSelectBinding extends ViewDataBinding {

    @NonNull
    public final GKDSolidLine divider;
    @NonNull
    public final TextView labelView;

    @Bindable
    public String mLabel;

    public LayoutItemShopFiltrateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GKDSolidLine divider, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.labelView = labelView;
    }
}

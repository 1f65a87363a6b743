/*
 * Declares a list-item binding that holds a title text view, a subtitle text view and two bindable
 * strings. Subclasses implement the setters for both strings, and the views are final, so they are
 * fixed when the binding is constructed.
 */
package com.landalix.refinerydynamic.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemRefineryDynamicBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @Bindable
    public String mTitleText;
    @Bindable
    public String mSubtitleText;

    public LayoutItemRefineryDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitleText(@Nullable String titleText);

    public abstract void setSubtitleText(@Nullable String subtitleText);
}

/*
 * Declares the binding for a date-select item that holds a divider line, a date text view and a
 * bindable date string.
 */
package com.landalix.wholesale.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.ellalix.widget.GKDSolidLine;

public abstract class LayoutItemDateSelectBinding extends ViewDataBinding {
    @NonNull
    public final GKDSolidLine divider;
    @NonNull
    public final TextView dateText;
    @Bindable
    public String mDate;

    public LayoutItemDateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GKDSolidLine divider, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.dateText = dateText;
    }
}

/*
 * Declares the views and the bindable item for the kind-average row: a label, a value and a
 * scaling average view. It also holds the item that the implementation's setter stores and its
 * binding pass reads. The views arrive already located through the constructor arguments.
 */
package com.peldelor.localrefinery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class LayoutItemKindAverageBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final org.ellalix.widget.AutomaticScalingTextView averageView;
    @Bindable
    public refinerymodel.KindAverageItem mKindAverage;

    public LayoutItemKindAverageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelView, TextView valueView, org.ellalix.widget.AutomaticScalingTextView averageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
        this.averageView = averageView;
    }
}

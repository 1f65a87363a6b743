/*
 * Declares the view fields and bindable view model of the editable grid item layout, which
 * ListitemQuoteCustomEditGridBindingImpl fills and binds.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltarel.martketquotation.viewmodels.QuoteCustomGridEditItemViewModel;

public abstract class ListitemQuoteCustomEditGridBinding extends ViewDataBinding {

    @Bindable
    public QuoteCustomGridEditItemViewModel viewModel;

    @NonNull
    public final TextView editIcon;

    @NonNull
    public final TextView label;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the two text views come from the
     * subclass's bindings array and are fixed for the binding's life.
     */
    public ListitemQuoteCustomEditGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 TextView editIcon,
                                                 TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editIcon = editIcon;
        this.label = label;
    }
}

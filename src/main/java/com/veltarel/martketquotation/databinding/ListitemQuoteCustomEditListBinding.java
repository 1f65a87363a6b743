/*
 * Declares the view fields and bindable view model of the editable list item layout, which
 * ListitemQuoteCustomEditListBindingImpl fills and binds.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltarel.martketquotation.viewmodels.QuoteCustomListEditItemViewModel;

public abstract class ListitemQuoteCustomEditListBinding extends ViewDataBinding {

    @Bindable
    public QuoteCustomListEditItemViewModel viewModel;

    @NonNull
    public final TextView editIcon;

    @NonNull
    public final TextView label;

    /**
     * _localFieldCount is handed straight to ViewDataBinding, and both text views come from the
     * subclass's bindings array and stay fixed afterwards.
     */
    public ListitemQuoteCustomEditListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 TextView editIcon,
                                                 TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editIcon = editIcon;
        this.label = label;
    }
}

/*
 * Declares the grid view field and bindable view model of the custom quote grid item, which
 * ListitemQuoteCustomGridBindingImpl fills and binds.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltarel.martketquotation.viewmodels.QuoteCustomGridItemViewModel;
import com.veltarel.martketquotation.widget.QuotesGridView;

public abstract class ListitemQuoteCustomGridBinding extends ViewDataBinding {

    @Bindable
    public QuoteCustomGridItemViewModel viewModel;

    @NonNull
    public final QuotesGridView gridView;

    /**
     * gridView comes from the subclass's bindings array and is fixed for the binding's life.
     */
    public ListitemQuoteCustomGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             QuotesGridView gridView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
    }
}

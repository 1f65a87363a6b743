/*
 * Holds the views of a label item layout, a RoundFrameLayout and a TextView, plus a bindable
 * QuoteDetailEditViewModel for a subclass to bind.
 */
package com.alnobex.daldario.quotemodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.presenters.QuoteDetailEditViewModel;

import org.veltarel.resource.round.RoundFrameLayout;

public abstract class ItemCusLableBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RoundFrameLayout frameLayout;
    @NonNull
    public final TextView labelText;
    // variables
    @Bindable
    public QuoteDetailEditViewModel viewModel;

    /**
     * Stores both views once. _localFieldCount goes to ViewDataBinding as the number of observable
     * fields a subclass may register.
     */
    public ItemCusLableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundFrameLayout frameLayout
        , TextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.labelText = labelText;
    }
}

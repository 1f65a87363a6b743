/*
 * Holds the recycler view and pull layout of the custom quote layout plus the bound view model;
 * the concrete subclass supplies the views from its bindings array and fills mViewModel.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.refreshlayout.pulllayout.PullableLayout;
import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.veltarel.martketquotation.viewmodels.QuoteCustomViewModel;

public abstract class FragmentQuoteCustomBinding extends ViewDataBinding {

    @NonNull
    public final PullableRecycleView recyclerView;

    @NonNull
    public final PullableLayout pullLayout;
    /**
     * Set by the subclass's setViewModel and read in its executeBindings.
     */
    @Bindable
    public QuoteCustomViewModel mViewModel;

    /**
     * Passes the tracked-field count up to ViewDataBinding and stores both views as given.
     */
    public FragmentQuoteCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         PullableRecycleView recyclerView, PullableLayout pullLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.pullLayout = pullLayout;
    }

}

/*
 * Base type for a layout binding that adds no views or variables of its own and passes its
 * arguments straight to ViewDataBinding.
 */
package com.landalix.trade.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTradePersonProducerBinding extends ViewDataBinding {
    public FragmentTradePersonProducerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super( _bindingComponent,_root,_localFieldCount);
    }
}

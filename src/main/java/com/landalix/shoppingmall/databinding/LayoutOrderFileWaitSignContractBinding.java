/*
 * Base class for the wait-sign-contract layout. It exposes one shipping-address view as a public
 * final field, assigned once in the constructor after ViewDataBinding receives the component, root
 * and local field count.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.landalix.shoppingmall.ui.addressview.OrderBuyShippingAddressView;

public abstract class LayoutOrderFileWaitSignContractBinding extends ViewDataBinding {
    @NonNull
    public final OrderBuyShippingAddressView shippingAddress;
    public LayoutOrderFileWaitSignContractBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OrderBuyShippingAddressView shippingAddress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shippingAddress = shippingAddress;
    }
}

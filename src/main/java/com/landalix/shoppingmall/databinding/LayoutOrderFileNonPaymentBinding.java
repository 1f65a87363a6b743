/*
 * Base class for the non-payment order layout. It exposes the contract and shipping-address views
 * as public final fields, which the constructor assigns once after passing the binding component,
 * root and local field count to ViewDataBinding. A subclass finds the views and supplies them.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.landalix.shoppingmall.ui.addressview.OrderBuyShippingAddressView;
import com.landalix.shoppingmall.ui.fileview.OrderFileContractView;

public abstract class LayoutOrderFileNonPaymentBinding extends ViewDataBinding {
    @NonNull
    public final OrderFileContractView contract;
    @NonNull
    public final OrderBuyShippingAddressView shippingAddress;
    public LayoutOrderFileNonPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OrderFileContractView contract
        , OrderBuyShippingAddressView shippingAddress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contract = contract;
        this.shippingAddress = shippingAddress;
    }
}

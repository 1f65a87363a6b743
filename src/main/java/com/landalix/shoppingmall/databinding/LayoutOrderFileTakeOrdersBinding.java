/*
 * Base class for the take-orders layout. It exposes one shipping-address view as a public final
 * field, assigned once in the constructor after ViewDataBinding is set up with the component, root
 * and local field count.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.landalix.shoppingmall.ui.addressview.OrderBuyShippingAddressView;

public abstract class LayoutOrderFileTakeOrdersBinding extends ViewDataBinding {
    @NonNull
    public final OrderBuyShippingAddressView shippingAddress;
    public LayoutOrderFileTakeOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OrderBuyShippingAddressView shippingAddress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shippingAddress = shippingAddress;
    }
}

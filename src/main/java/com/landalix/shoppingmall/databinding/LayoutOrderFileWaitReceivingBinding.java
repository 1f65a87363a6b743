/*
 * Base class for the wait-receiving layout. It holds contract, out-bound and shipping-address
 * views plus the included fund-protection binding as public final fields, assigned once after
 * ViewDataBinding is set up. The parameter order (contract, outBound, shippingAddress,
 * fundProtection) differs from the field order, so a subclass must pass arguments by that
 * signature. A swapped pair of same-typed arguments would compile and then bind the wrong object.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.landalix.shoppingmall.ui.addressview.OrderBuyShippingAddressView;
import com.landalix.shoppingmall.ui.fileview.OrderFileContractView;
import com.landalix.shoppingmall.ui.fileview.OrderFileOutBoundDeliveryView;

public abstract class LayoutOrderFileWaitReceivingBinding extends ViewDataBinding {
    @NonNull
    public final OrderFileContractView contract;
    @NonNull
    public final OrderFileOutBoundDeliveryView outBound;
    /**
     * The include's binding, not a view; the subclass forwards invalidation and lifecycle calls to
     * it.
     */
    @NonNull
    public final LayoutOrderDetailFundProtectionBinding fundProtection;
    @NonNull
    public final OrderBuyShippingAddressView shippingAddress;
    public LayoutOrderFileWaitReceivingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OrderFileContractView contract
        , OrderFileOutBoundDeliveryView outBound
        , OrderBuyShippingAddressView shippingAddress
        , LayoutOrderDetailFundProtectionBinding fundProtection
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contract = contract;
        this.outBound = outBound;
        this.fundProtection = fundProtection;
        this.shippingAddress = shippingAddress;
    }
}

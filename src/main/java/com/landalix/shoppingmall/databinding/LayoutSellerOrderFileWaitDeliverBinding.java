package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import com.landalix.shoppingmall.ui.addressview.OrderBuyShippingAddressView;
import com.landalix.shoppingmall.ui.fileview.OrderFileContractView;

/**
 * Base binding for the seller's wait-for-delivery layout, holding the contract view, the included
 * fund-protection binding and the shipping address view.
 */
public abstract class LayoutSellerOrderFileWaitDeliverBinding extends ViewDataBinding {
    @NonNull
    public final OrderFileContractView contract;
    @NonNull
    public final LayoutOrderDetailFundProtectionBinding fundProtection;
    @NonNull
    public final OrderBuyShippingAddressView shippingAddress;
    /**
     * The argument order must match the casts in the implementation: contract, then fund
     * protection, then address.
     */
    public LayoutSellerOrderFileWaitDeliverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OrderFileContractView contract
        , LayoutOrderDetailFundProtectionBinding fundProtection
        , OrderBuyShippingAddressView shippingAddress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contract = contract;
        // This child binding comes from the include and is registered by the implementation with
        // setContainedBinding.
        this.fundProtection = fundProtection;
        this.shippingAddress = shippingAddress;
    }

  @NonNull
  public static LayoutSellerOrderFileWaitDeliverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_seller_order_file_wait_deliver, root, attachToRoot);
  }

  @NonNull
  public static LayoutSellerOrderFileWaitDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_seller_order_file_wait_deliver, null, false);
  }

  public static LayoutSellerOrderFileWaitDeliverBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

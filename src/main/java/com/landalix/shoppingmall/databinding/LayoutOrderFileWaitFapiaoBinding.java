/*
 * Base class for the wait-fapiao order layout. It holds five custom order views, a spacer view and
 * the included fund-protection binding as public final fields. The constructor hands the
 * component, root and local field count to ViewDataBinding, then stores each argument once. The
 * parameter order differs from the field order, so a subclass must pass values by position:
 * contract, fapiao, outBound, shippingAddress, signatureForm, fapiaoSpace, fundProtection.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.landalix.shoppingmall.ui.addressview.OrderBuyShippingAddressView;
import com.landalix.shoppingmall.ui.fileview.OrderFileContractView;
import com.landalix.shoppingmall.ui.fileview.OrderFileFapiaoView;
import com.landalix.shoppingmall.ui.fileview.OrderFileOutBoundDeliveryView;
import com.landalix.shoppingmall.ui.fileview.OrderFileSignatureFormView;

public abstract class LayoutOrderFileWaitFapiaoBinding extends ViewDataBinding {
    @NonNull
    public final OrderFileContractView contract;
    @NonNull
    public final OrderFileFapiaoView fapiao;
    @NonNull
    public final OrderFileOutBoundDeliveryView outBound;
    @NonNull
    public final OrderBuyShippingAddressView shippingAddress;
    @NonNull
    public final OrderFileSignatureFormView signatureForm;
    /**
     * A plain View used as the fapiao spacer, so it carries no custom type.
     */
    @NonNull
    public final View fapiaoSpace;
    /**
     * The binding of the included layout, not a view. The subclass forwards invalidation, pending
     * checks and lifecycle owner changes to it.
     */
    @NonNull
    public final LayoutOrderDetailFundProtectionBinding fundProtection;
    public LayoutOrderFileWaitFapiaoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OrderFileContractView contract
        , OrderFileFapiaoView fapiao
        , OrderFileOutBoundDeliveryView outBound
        , OrderBuyShippingAddressView shippingAddress
        , OrderFileSignatureFormView signatureForm
        , View fapiaoSpace
        , LayoutOrderDetailFundProtectionBinding fundProtection
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contract = contract;
        this.fapiao = fapiao;
        this.outBound = outBound;
        this.shippingAddress = shippingAddress;
        this.signatureForm = signatureForm;
        this.fapiaoSpace = fapiaoSpace;
        this.fundProtection = fundProtection;
    }
}

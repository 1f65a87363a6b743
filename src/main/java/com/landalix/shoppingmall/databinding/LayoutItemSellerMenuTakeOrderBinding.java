/*
 * Holds typed references to the three views of a seller take-order menu row: a LinearLayout
 * container and two RoundButton controls for cancelling and taking an order. A subclass finds the
 * views in the inflated layout and passes them to the constructor, which hands binding setup to
 * ViewDataBinding.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.veltarel.resource.round.RoundButton;

public abstract class LayoutItemSellerMenuTakeOrderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RoundButton cancelOrderButton;
    @NonNull
    public final RoundButton takeOrderButton;
    public LayoutItemSellerMenuTakeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                LinearLayout container, RoundButton cancelOrderButton, RoundButton takeOrderButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cancelOrderButton = cancelOrderButton;
        this.takeOrderButton = takeOrderButton;
    }

}

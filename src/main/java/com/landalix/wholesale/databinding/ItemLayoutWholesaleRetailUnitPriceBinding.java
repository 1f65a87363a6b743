/*
 * Declares the binding for a unit-price card with five auto-scaling text views and a bindable
 * UnitPriceItem. The subclass adds the setter.
 */
package com.landalix.wholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import items.UnitPriceItem;

import org.ellalix.widget.AutomaticScalingTextView;

public abstract class ItemLayoutWholesaleRetailUnitPriceBinding extends ViewDataBinding {
    @NonNull
    public final AutomaticScalingTextView literPriceText;
    @NonNull
    public final AutomaticScalingTextView titleText;
    @NonNull
    public final AutomaticScalingTextView dateText;
    @NonNull
    public final AutomaticScalingTextView tonPriceText;
    @NonNull
    public final AutomaticScalingTextView wholesalePriceText;
    @Bindable
    public UnitPriceItem mPriceModel;

    public ItemLayoutWholesaleRetailUnitPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AutomaticScalingTextView literPriceText, AutomaticScalingTextView titleText,
        AutomaticScalingTextView dateText, AutomaticScalingTextView tonPriceText,
        AutomaticScalingTextView wholesalePriceText) {
        // The five views are stored in parameter order. The subclass decides which binding slot
        // feeds each.
        super(_bindingComponent, _root, _localFieldCount);
        this.literPriceText = literPriceText;
        this.titleText = titleText;
        this.dateText = dateText;
        this.tonPriceText = tonPriceText;
        this.wholesalePriceText = wholesalePriceText;
    }
}

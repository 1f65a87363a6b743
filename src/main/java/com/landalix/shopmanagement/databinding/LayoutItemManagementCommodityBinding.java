/*
 * Holds typed references to the views of a commodity management row and the CommodityItemViewModel
 * bound to it. A subclass maps the inflated views and hands them to the constructor, which stores
 * each in a final field that callers read directly; mCommodityItem is written by that subclass's
 * setter and drives its bindings.
 */
package com.landalix.shopmanagement.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.ellalix.widget.AutomaticScalingTextView;
import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.roundedimageview.RoundedImageView;
import org.veltarel.resource.round.RoundLinearLayout;

import shoppingmall.commodity.CommodityItemViewModel;

public abstract class LayoutItemManagementCommodityBinding extends ViewDataBinding {

    @NonNull
    public final RoundLinearLayout discountLayout;
    @NonNull
    public final RoundLinearLayout goodsLayout;
    @NonNull
    public final RoundedImageView pictureView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final RoundLinearLayout sellLayout;
    @NonNull
    public final RoundLinearLayout stockLayout;
    @NonNull
    public final RoundLinearLayout tagLayout;
    @NonNull
    public final TextView currencyKindText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AutomaticScalingTextView amountText;
    @NonNull
    public final IconFontCommonTextView iconText;
    @NonNull
    public final TextView unitText;

    /**
     * Bindable, so notifyPropertyChanged with the item id reaches listeners; it may be null, and
     * the bindings then fall back to default values.
     */
    @Bindable
    public CommodityItemViewModel mCommodityItem;

    /**
     * Parameter order differs from field order, and several parameters share the RoundLinearLayout
     * or TextView type, so a swapped argument would still compile yet wire the wrong view to a
     * field.
     */
    public LayoutItemManagementCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundLinearLayout goodsLayout, RoundLinearLayout sellLayout, RoundLinearLayout tagLayout,
        RoundLinearLayout stockLayout, RoundLinearLayout discountLayout, RoundedImageView pictureView,
        TextView priceText, TextView currencyKindText, TextView titleText, AutomaticScalingTextView amountText,
        IconFontCommonTextView iconText, TextView unitText) {
        // _localFieldCount is the number of observable fields the subclass tracks; the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.discountLayout = discountLayout;
        this.goodsLayout = goodsLayout;
        this.pictureView = pictureView;
        this.priceText = priceText;
        this.sellLayout = sellLayout;
        this.stockLayout = stockLayout;
        this.tagLayout = tagLayout;
        this.currencyKindText = currencyKindText;
        this.titleText = titleText;
        this.amountText = amountText;
        this.iconText = iconText;
        this.unitText = unitText;
    }
}

/*
 * Abstract binding for a list item made of a name row, four round buttons and five text views, all
 * filled from one AttentionItemModel variable. The implementing subclass maps the views from the
 * inflated layout, passes them to the constructor in the declared order and implements
 * setAttentionItem. getAttentionItem returns the stored model. Both inflate methods end in
 * ViewDataBinding.inflateInternal with the item_layout_oil_finery_attention layout id.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

import refinery2.AttentionItemModel;

public abstract class ItemLayoutOilFineryAttentionBinding extends ViewDataBinding {
    /**
     * Found by id only; the implementation never writes to it.
     */
    @NonNull
    public final org.veltarel.resource.round.RoundButton adjustButton;
    /**
     * Found by id only, with no binding expression.
     */
    @NonNull
    public final android.widget.LinearLayout nameLayout;
    /**
     * Its visibility comes from the model's getSubVisibility.
     */
    @NonNull
    public final org.veltarel.resource.round.RoundButton statusButton;
    /**
     * Its visibility comes from the model's getMainVisibility.
     */
    @NonNull
    public final org.veltarel.resource.round.RoundButton actionButton;
    /**
     * Its text comes from getChangeRate and its text color from getChangeColor.
     */
    @NonNull
    public final org.ellalix.widget.AutomaticScalingTextView titleText;
    /**
     * Takes the getChangeColor value as its normal color and the getChangeAmountText string as its
     * text.
     */
    @NonNull
    public final org.veltarel.resource.round.RoundButton colorButton;
    /**
     * Filled from the nested attention data's getStandard.
     */
    @NonNull
    public final android.widget.TextView standardText;
    /**
     * Filled from the nested attention data's getCompany.
     */
    @NonNull
    public final org.ellalix.widget.AutomaticScalingTextView companyText;
    /**
     * Filled from the nested attention data's getSpecification.
     */
    @NonNull
    public final android.widget.TextView specificationText;
    /**
     * Its text comes from getPriceText, and it uses the same color as the title.
     */
    @NonNull
    public final org.ellalix.widget.AutomaticScalingTextView priceText;
    /**
     * Set only through the subclass setter; it may be null, and getAttentionItem returns it
     * unchanged.
     */
    @Bindable
    public AttentionItemModel mAttentionItem;

    /**
     * The subclass passes array slots by position in this exact order, so reordering parameters
     * would place views in the wrong fields.
     */
    public ItemLayoutOilFineryAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , org.veltarel.resource.round.RoundButton adjustButton
        , android.widget.LinearLayout nameLayout
        , org.veltarel.resource.round.RoundButton statusButton
        , org.veltarel.resource.round.RoundButton actionButton
        , org.ellalix.widget.AutomaticScalingTextView titleText
        , org.veltarel.resource.round.RoundButton colorButton
        , android.widget.TextView standardText
        , org.ellalix.widget.AutomaticScalingTextView companyText
        , android.widget.TextView specificationText
        , org.ellalix.widget.AutomaticScalingTextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adjustButton = adjustButton;
        this.nameLayout = nameLayout;
        this.statusButton = statusButton;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.colorButton = colorButton;
        this.standardText = standardText;
        this.companyText = companyText;
        this.specificationText = specificationText;
        this.priceText = priceText;
    }
    // getters and abstract setters for variables
    public abstract void setAttentionItem(@Nullable AttentionItemModel AttentionItemModel);
    @Nullable
    public AttentionItemModel getAttentionItem() {
        return mAttentionItem;
    }
    // inflate variations
    @NonNull
    public static ItemLayoutOilFineryAttentionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLayoutOilFineryAttentionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding that inflateInternal resolves for this layout id is cast to this type.
        return (ItemLayoutOilFineryAttentionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.item_layout_oil_finery_attention, root, attachToRoot, component);
    }
}

/*
 * Base binding for a refinery row: the constructor takes eleven views already cast from the layout
 * and keeps each in a final field. The bindable mRefinery holds the RefineryItem and is read and
 * written directly, since no accessor is declared here.
 */
package com.veltarel.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import item.RefineryItem;

import com.veltarel.search.widget.StockQuotesTipsView;

import org.veltarel.resource.IconFontTextView;
import org.veltarel.resource.round.RoundButton;
import org.veltarel.resource.round.RoundLinearLayout;

public abstract class SearchItemRefineryBinding extends ViewDataBinding {

    @NonNull
    public final RoundButton primaryButton;
    @NonNull
    public final RoundButton secondaryButton;
    @NonNull
    public final IconFontTextView iconFont;
    @NonNull
    public final RoundLinearLayout llTop;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final StockQuotesTipsView tipsView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final View viewQuoteBottomLine;
    @Bindable
    public RefineryItem mRefinery;

    public SearchItemRefineryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundButton primaryButton
        , RoundButton secondaryButton
        , IconFontTextView iconFont
        , RoundLinearLayout llTop
        , LinearLayout llBottom
        , RelativeLayout rlContainer
        , StockQuotesTipsView tipsView
        , TextView titleText
        , TextView subtitleText
        , TextView priceText
        , View viewQuoteBottomLine
        ) {
        // The superclass receives only the component, root and local field count; the views are
        // stored here as final fields, so they cannot be swapped after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconFont = iconFont;
        this.llTop = llTop;
        this.llBottom = llBottom;
        this.rlContainer = rlContainer;
        this.tipsView = tipsView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.viewQuoteBottomLine = viewQuoteBottomLine;
    }
}

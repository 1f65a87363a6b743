/*
 * Declares the rounded image view and a bindable imageUrl for a grid image item; a subclass passes
 * the view in once through the constructor.
 */
package com.landalix.shopmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemGridCommodityImageBinding extends ViewDataBinding {

    @NonNull
    public final org.ellalix.widget.roundedimageview.RoundedImageView riv_commodity_image;
    /**
     * This field is public and mutable, and nothing in this class marks the binding dirty when it
     * is assigned.
     */
    @Bindable
    public String imageUrl;

    public LayoutItemGridCommodityImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , org.ellalix.widget.roundedimageview.RoundedImageView riv_commodity_image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.riv_commodity_image = riv_commodity_image;
    }
}

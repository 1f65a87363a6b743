/*
 * Declares the view fields and the specialTag variable for a commodity tag item; a subclass
 * supplies the two views and implements the setter.
 */
package com.landalix.shopmanagement.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.veltarel.resource.round.RoundFrameLayout;

public abstract class LayoutItemCommoditySpecialBinding extends ViewDataBinding {

    @NonNull
    public final RoundFrameLayout flSpecialTag;
    /**
     * Direct assignment does not schedule a rebind; use setSpecialTag instead.
     */
    @Bindable
    public String specialTag;
    @NonNull
    public final TextView tvCommoditySpecialFlag;

    public LayoutItemCommoditySpecialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundFrameLayout flSpecialTag
        , TextView tvCommoditySpecialFlag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flSpecialTag = flSpecialTag;
        this.tvCommoditySpecialFlag = tvCommoditySpecialFlag;
    }
    /**
     * The implementation must mark the binding dirty and request a rebind.
     */
    public abstract void setSpecialTag(@Nullable String specialTag);
}

package com.landalix.shopmanagement.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

/**
 * Base binding for the shop commodity list screen. The view references are fixed at construction,
 * and the two bindable values can only change through the abstract setters.
 */
public abstract class ActivityShopManagementBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flAddCommodity;
    @NonNull
    public final org.ellalix.widget.IconFontCommonTextView ift_commodity_status;
    @NonNull
    public final org.ellalix.widget.IconFontCommonTextView ift_oil_type;
    @NonNull
    public final android.widget.LinearLayout llCommodityFiltrate;
    /**
     * Assigning this field directly does not mark the binding dirty or schedule a rebind. Use
     * setViewModel instead.
     */
    @Bindable
    public ListState viewModel;
    @NonNull
    public final org.veltarel.resource.round.RoundButton rbt_add_commodity;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCommodityList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.component.oiltitlebar.TitleActionBar tb_shop_commodity;
    @NonNull
    public final TextView tv_commodity_status;
    @NonNull
    public final TextView tv_oil_type;
    @Bindable
    public NetworkFailureLayout.ErrorClickListener networkState;

    /**
     * The parameter order here must match the cast order in the subclass constructor. Each
     * argument is assigned to the field of the same name.
     */
    public ActivityShopManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flAddCommodity
        , org.ellalix.widget.IconFontCommonTextView ift_commodity_status
        , org.ellalix.widget.IconFontCommonTextView ift_oil_type
        , android.widget.LinearLayout llCommodityFiltrate
        , org.veltarel.resource.round.RoundButton rbt_add_commodity
        , androidx.recyclerview.widget.RecyclerView rvCommodityList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.component.oiltitlebar.TitleActionBar tb_shop_commodity
        , TextView tv_commodity_status
        , TextView tv_oil_type
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAddCommodity = flAddCommodity;
        this.ift_commodity_status = ift_commodity_status;
        this.ift_oil_type = ift_oil_type;
        this.llCommodityFiltrate = llCommodityFiltrate;
        this.rbt_add_commodity = rbt_add_commodity;
        this.rvCommodityList = rvCommodityList;
        this.refreshLayout = refreshLayout;
        this.tb_shop_commodity = tb_shop_commodity;
        this.tv_commodity_status = tv_commodity_status;
        this.tv_oil_type = tv_oil_type;
    }
    public abstract void setViewModel(@Nullable ListState viewModel);
    @Nullable
    public ListState getViewModel() {
        return viewModel;
    }

    /**
     * Sets the networkState variable value for use in data binding expressions.
     */
    public abstract void setNetworkState(@Nullable NetworkFailureLayout.ErrorClickListener networkState);
}

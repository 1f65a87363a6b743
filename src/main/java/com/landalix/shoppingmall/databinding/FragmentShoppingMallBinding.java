/*
 * Declares the abstract binding for a shopping mall list screen. It holds final references to the
 * laid-out views and two bindable variables, a list state and a retry listener. A concrete
 * subclass resolves the views and passes them to the constructor, and it implements the two
 * setters that store the variables and schedule a rebind.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.component.oiltitlebar.TitleActionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.CustomerViewFlipper;
import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.NetworkFailureLayout;
import org.veltarel.resource.round.RoundConstraintLayout;

public abstract class FragmentShoppingMallBinding extends ViewDataBinding {

    /**
     * Current list state. The subclass reads it during a rebind to drive the commodity list and
     * the included status layout.
     */
    @Bindable
    public ListState mViewModel;

    /**
     * Filled by setRetryListener and handed to the included status layout on rebind.
     */
    @Bindable
    public NetworkFailureLayout.ErrorClickListener mFailureListener;


    /**
     * Implementations store the value, mark it dirty and request a rebind, and they accept null.
     */
    public abstract void setViewModel(@Nullable ListState viewModel);

    public abstract void setRetryListener(@Nullable NetworkFailureLayout.ErrorClickListener retryListener);

    @NonNull
    public final RoundConstraintLayout clOrder;
    @NonNull
    public final CustomerViewFlipper cvfOrder;
    @NonNull
    public final FrameLayout flBanner;
    @NonNull
    public final IconFontCommonTextView iftAllSpecialFlag;
    @NonNull
    public final IconFontCommonTextView iftSortFilterFlag;
    @NonNull
    public final ImageView ivMyBtnOrder;
    @NonNull
    public final ImageView ivOrderTrumpet;
    @NonNull
    public final RoundConstraintLayout rclMallCommodityList;
    /**
     * The subclass passes this list, together with the list state, to
     * StatusBindings.setSuccessStatusVisibility each time the state is rebound.
     */
    @NonNull
    public final RecyclerView rvMallCommodity;
    @NonNull
    public final SmartRefreshLayout srlCommodity;
    @NonNull
    public final TitleActionBar tbShoppingMall;
    @NonNull
    public final TextView tvAllSpecialFlag;
    @NonNull
    public final TextView tvSortFilterFlag;
    /**
     * Takes the views in a fixed order that the subclass must match argument by argument.
     * _localFieldCount goes to ViewDataBinding as the number of observed local fields.
     */
    public FragmentShoppingMallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundConstraintLayout clOrder
        , CustomerViewFlipper cvfOrder
        , FrameLayout flBanner
        , IconFontCommonTextView iftAllSpecialFlag
        , IconFontCommonTextView iftSortFilterFlag
        , ImageView ivMyBtnOrder
        , ImageView ivOrderTrumpet
        , RoundConstraintLayout rclMallCommodityList
        , RecyclerView rvMallCommodity
        , SmartRefreshLayout srlCommodity
        , TitleActionBar tbShoppingMall
        , TextView tvAllSpecialFlag
        , TextView tvSortFilterFlag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOrder = clOrder;
        this.cvfOrder = cvfOrder;
        this.flBanner = flBanner;
        this.iftAllSpecialFlag = iftAllSpecialFlag;
        this.iftSortFilterFlag = iftSortFilterFlag;
        this.ivMyBtnOrder = ivMyBtnOrder;
        this.ivOrderTrumpet = ivOrderTrumpet;
        this.rclMallCommodityList = rclMallCommodityList;
        this.rvMallCommodity = rvMallCommodity;
        this.srlCommodity = srlCommodity;
        this.tbShoppingMall = tbShoppingMall;
        this.tvAllSpecialFlag = tvAllSpecialFlag;
        this.tvSortFilterFlag = tvSortFilterFlag;
    }

}

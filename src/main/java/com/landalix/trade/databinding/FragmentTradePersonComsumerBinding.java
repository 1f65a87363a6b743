/*
 * Declares the typed handles for a layout with a tab layout and an included status-layout binding.
 * It also declares two bindable variables, a network-failure click handler and a list state, which
 * the constructor leaves unset.
 */
package com.landalix.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltarel.tablayout.GKDTabLayout;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

public abstract class FragmentTradePersonComsumerBinding extends ViewDataBinding {
    @NonNull
    public final GKDTabLayout tabLayout;
    @NonNull
    public final TradeStatusLayoutBinding tradeStatusLayout;
    @Bindable
    public NetworkFailureLayout.ErrorClickListener mNetworkFailureHandler;
    @Bindable
    public ListState mViewModel;

    /**
     * Only the two views are stored here; the bindable fields start as null.
     */
    public FragmentTradePersonComsumerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , GKDTabLayout tabLayout
            , TradeStatusLayoutBinding tradeStatusLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.tradeStatusLayout = tradeStatusLayout;
    }
}

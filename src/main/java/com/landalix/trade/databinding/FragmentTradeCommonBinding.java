/*
 * Declares the typed handles for a list screen that combines two included layouts (a product
 * chooser and a status area) around a pull-to-refresh list. It also declares two bindable
 * variables, the network-failure click handler and the list state. The subclass assigns the
 * variables through the abstract setters and pushes them into the status layout on rebind.
 */
package com.landalix.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.refreshlayout.recyclerview.PullToRefreshRecycleView;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

public abstract class FragmentTradeCommonBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTradeProduceChooseBinding produceChooseLayout;
    @NonNull
    public final PullToRefreshRecycleView recycleView;
    @NonNull
    public final TradeStatusLayoutBinding tradeStatusLayout;
    /**
     * Assigned by setNetworkFailureHandler; on rebind the implementation hands it to the status
     * layout as its error click listener.
     */
    @Bindable
    public NetworkFailureLayout.ErrorClickListener mNetworkFailureHandler;
    /**
     * Assigned by setViewModel; on rebind the implementation passes it to the status layout as
     * status info.
     */
    @Bindable
    public ListState mViewModel;

    public FragmentTradeCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LayoutTradeProduceChooseBinding produceChooseLayout
            , PullToRefreshRecycleView recycleView
            , TradeStatusLayoutBinding tradeStatusLayout
    ) {
        // _localFieldCount is how many observed slots the base class keeps; the implementation
        // passes 2, one per included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.produceChooseLayout = produceChooseLayout;
        this.recycleView = recycleView;
        this.tradeStatusLayout = tradeStatusLayout;
    }

    public abstract void setNetworkFailureHandler(@Nullable NetworkFailureLayout.ErrorClickListener networkFailureHandler);

    public abstract void setViewModel(@Nullable ListState viewModel);
}

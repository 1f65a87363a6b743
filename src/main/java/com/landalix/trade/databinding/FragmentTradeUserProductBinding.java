/*
 * Base binding for a layout with a RecyclerView, a SmartRefreshLayout and an included status
 * binding, plus two bindable variables: an error click listener and a ListState. The views are
 * final and set once by the constructor. The variables are plain fields that subclasses write in
 * their setters before scheduling a rebind.
 */
package com.landalix.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

public abstract class FragmentTradeUserProductBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * This is a child binding, not a view, so its owner forwards invalidation, lifecycle and
     * pending checks to it.
     */
    @NonNull
    public final TradeStatusScrollLayoutBinding statusLayout;
    @Bindable
    public NetworkFailureLayout.ErrorClickListener mNetworkFailure;
    @Bindable
    public ListState mTradeProduct;
    public FragmentTradeUserProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TradeStatusScrollLayoutBinding statusLayout
    ) {
        super( _bindingComponent,_root,_localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusLayout = statusLayout;
    }
    public abstract void setNetworkFailure(@Nullable NetworkFailureLayout.ErrorClickListener NetworkFailure);

    public abstract void setTradeProduct(@Nullable ListState TradeProduct);
}

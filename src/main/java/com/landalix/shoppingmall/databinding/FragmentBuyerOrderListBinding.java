/*
 * Declares the buyer order list fragment's binding. It holds the order list and refresh layout
 * views plus two bindable variables, a ListState and an error-click listener, and leaves the
 * setters for both to a subclass. getViewModel reads back the stored state, while the listener is
 * a public field with no getter.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

public abstract class FragmentBuyerOrderListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView orderList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Stored list state; getViewModel returns it, and it stays null until it is set.
     */
    @Bindable
    protected ListState mViewModel;
    @Bindable
    public NetworkFailureLayout.ErrorClickListener networkState;

    /**
     * Stores the two views the subclass resolved and forwards the binding component, root and
     * local field count to ViewDataBinding.
     */
    public FragmentBuyerOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView orderList, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderList = orderList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable ListState viewModel);

    @Nullable
    public ListState getViewModel() {
        return mViewModel;
    }

    public abstract void setNetworkState(@Nullable NetworkFailureLayout.ErrorClickListener networkState);

}

/*
 * Declares the list screen's views (a banner frame, a RecyclerView, a SmartRefreshLayout and a
 * title bar) together with two bindable inputs: a ListState view model and a NetworkFailureLayout
 * retry listener. Callers supply both through the abstract setters. The subclass implements them
 * to store the value, mark it dirty and schedule a rebind.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

public abstract class FragmentShopMallListBinding extends ViewDataBinding {

    /**
     * Read by the subclass on each rebind; the setter accepts null.
     */
    @Bindable
    public ListState mViewModel;
    /**
     * Forwarded to the included status layout and not used by any view declared in this class.
     */
    @Bindable
    public NetworkFailureLayout.ErrorClickListener mRetryListener;
    @NonNull
    public final android.widget.FrameLayout bannerLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.component.oiltitlebar.TitleActionBar titleBar;
    // Bindable values and setters
    public abstract void setViewModel(@Nullable state.ListState ViewModel);
    // Bindable values and setters
    public abstract void setRetryListener(@Nullable org.ellalix.widget.NetworkFailureLayout.ErrorClickListener RetryListener);

    public FragmentShopMallListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout bannerLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.component.oiltitlebar.TitleActionBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerLayout = bannerLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }
}

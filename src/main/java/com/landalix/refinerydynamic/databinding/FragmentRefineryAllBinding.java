/*
 * Declares what the all-refinery fragment binding exposes: the list, the pull-to-refresh container
 * and the included VIP lock binding as final view fields, plus two bindable variables, a page
 * state and an error-click listener. The subclass implements both setters, each storing its value
 * into the matching field and scheduling a rebind.
 */
package com.landalix.refinerydynamic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import state.ListState;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.ellalix.widget.NetworkFailureLayout;

public abstract class FragmentRefineryAllBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /** The VIP lock shown over the list when the user may not see it. */
    @NonNull
    public final LayoutRefineryDynamicVipTipBinding layoutLock;
    @Bindable
    public ListState mPageState;
    @Bindable
    public NetworkFailureLayout.ErrorClickListener mErrorClick;

    /**
     * The list view arrives as rvList and is exposed as recyclerView.
     */
    public FragmentRefineryAllBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, SmartRefreshLayout refreshLayout, LayoutRefineryDynamicVipTipBinding layoutLock) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLock = layoutLock;
        this.recyclerView = rvList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setPageState(@Nullable ListState pageState);

    public abstract void setErrorClick(@Nullable NetworkFailureLayout.ErrorClickListener errorClick);
}

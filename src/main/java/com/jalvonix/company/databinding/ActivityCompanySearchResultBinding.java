/*
 * Declares the binding for the company search result screen. It holds five non-null view
 * references, including the RecyclerView and the SmartRefreshLayout around the results, plus a
 * network-failure listener and a ListState as bindable variables. The constructor only stores the
 * views the subclass takes from its mapped slots.
 */
package com.jalvonix.company.databinding;

import android.view.View;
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

import org.ellalix.widget.NetworkFailureLayout;

public abstract class ActivityCompanySearchResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSearchResultTip;
    @NonNull
    public final RecyclerView rvCompany;
    @NonNull
    public final SmartRefreshLayout srlCompany;
    @NonNull
    public final TitleActionBar titleBar;
    @NonNull
    public final TextView tvSearchResultTip;
    /**
     * Both variables are meant to be written through the abstract setters, which the subclass
     * implements to flag the change dirty and schedule a rebind.
     */
    @Bindable
    public NetworkFailureLayout.ErrorClickListener mNetworkState;
    @Bindable
    public ListState mCompany;

    public ActivityCompanySearchResultBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivSearchResultTip, RecyclerView rvCompany,
            SmartRefreshLayout srlCompany, TitleActionBar titleBar, TextView tvSearchResultTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSearchResultTip = ivSearchResultTip;
        this.rvCompany = rvCompany;
        this.srlCompany = srlCompany;
        this.titleBar = titleBar;
        this.tvSearchResultTip = tvSearchResultTip;
    }

    public abstract void setNetworkState(@Nullable NetworkFailureLayout.ErrorClickListener networkState);

    public abstract void setCompany(@Nullable ListState company);
}

/*
 * Declares the binding for the company collection fragment: a RecyclerView and a
 * SmartRefreshLayout as non-null views, plus a network-failure listener and a ListState as
 * bindable variables. Only setCompany is declared abstract here; setNetworkState is defined in the
 * subclass.
 */
package com.jalvonix.company.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

public abstract class FragmentCompanyCollectBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout srlCompany;
    @Bindable
    public NetworkFailureLayout.ErrorClickListener mNetworkState;
    @Bindable
    public ListState mCompany;

    public FragmentCompanyCollectBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView,
            SmartRefreshLayout srlCompany) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.srlCompany = srlCompany;
    }

    public abstract void setCompany(@Nullable ListState company);
}

package com.landalix.refinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of its layout: its views and variables, as FragmentTalteVioPriceDetailsNewBindingImpl fills them. */
public abstract class FragmentTalteVioPriceDetailsNewBinding extends ViewDataBinding {
  @NonNull
  public final org.ellalix.widget.LoadingLayout loading;

  @NonNull
  public final org.ellalix.widget.NetworkFailureLayout netWork;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefineryDetail;

  @NonNull
  public final org.ellalix.widget.TagGroup tagSpecification;

  @NonNull
  public final android.widget.TextView tvListTitle;

  protected FragmentTalteVioPriceDetailsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.ellalix.widget.LoadingLayout loading,
      org.ellalix.widget.NetworkFailureLayout netWork,
      androidx.recyclerview.widget.RecyclerView rvList,
      com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefineryDetail,
      org.ellalix.widget.TagGroup tagSpecification,
      android.widget.TextView tvListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.netWork = netWork;
    this.rvList = rvList;
    this.srlRefineryDetail = srlRefineryDetail;
    this.tagSpecification = tagSpecification;
    this.tvListTitle = tvListTitle;
  }
}

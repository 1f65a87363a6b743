package com.veltarel.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_search_all: its views and variables, as FragmentSearchAllBindingImpl fills them. */
public abstract class FragmentSearchAllBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNews;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clQuotation;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRefinery;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUser;

  @NonNull
  public final org.veltarel.resource.IconFontTextView iftNewsMore;

  @NonNull
  public final org.veltarel.resource.IconFontTextView iftQuotationMore;

  @NonNull
  public final org.veltarel.resource.IconFontTextView iftRefineryMore;

  @NonNull
  public final org.veltarel.resource.IconFontTextView iftUserMore;

  @NonNull
  public final android.widget.ImageView ivNewsFlag;

  @NonNull
  public final android.widget.ImageView ivQuotationFlag;

  @NonNull
  public final android.widget.ImageView ivRefineryFlag;

  @NonNull
  public final android.widget.ImageView ivUserFlag;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNews;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvQuotation;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRefinery;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUser;

  @NonNull
  public final android.widget.TextView tvNewsFlag;

  @NonNull
  public final android.widget.TextView tvQuotationFlag;

  @NonNull
  public final android.widget.TextView tvRefineryFlag;

  @NonNull
  public final android.widget.TextView tvUserFlag;

  @NonNull
  public final com.veltarel.search.databinding.SearchCommonCardStatusLayoutBinding cardStatusLayout;

  @Bindable
  public state.EmptyStateBase networkFailureState;

  @Bindable
  public org.ellalix.widget.NetworkFailureLayout.ErrorClickListener viewModel;

  protected FragmentSearchAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clNews,
      androidx.constraintlayout.widget.ConstraintLayout clQuotation,
      androidx.constraintlayout.widget.ConstraintLayout clRefinery,
      androidx.constraintlayout.widget.ConstraintLayout clUser,
      org.veltarel.resource.IconFontTextView iftNewsMore,
      org.veltarel.resource.IconFontTextView iftQuotationMore,
      org.veltarel.resource.IconFontTextView iftRefineryMore,
      org.veltarel.resource.IconFontTextView iftUserMore,
      android.widget.ImageView ivNewsFlag,
      android.widget.ImageView ivQuotationFlag,
      android.widget.ImageView ivRefineryFlag,
      android.widget.ImageView ivUserFlag,
      androidx.recyclerview.widget.RecyclerView rvNews,
      androidx.recyclerview.widget.RecyclerView rvQuotation,
      androidx.recyclerview.widget.RecyclerView rvRefinery,
      androidx.recyclerview.widget.RecyclerView rvUser,
      android.widget.TextView tvNewsFlag,
      android.widget.TextView tvQuotationFlag,
      android.widget.TextView tvRefineryFlag,
      android.widget.TextView tvUserFlag,
      com.veltarel.search.databinding.SearchCommonCardStatusLayoutBinding cardStatusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNews = clNews;
    this.clQuotation = clQuotation;
    this.clRefinery = clRefinery;
    this.clUser = clUser;
    this.iftNewsMore = iftNewsMore;
    this.iftQuotationMore = iftQuotationMore;
    this.iftRefineryMore = iftRefineryMore;
    this.iftUserMore = iftUserMore;
    this.ivNewsFlag = ivNewsFlag;
    this.ivQuotationFlag = ivQuotationFlag;
    this.ivRefineryFlag = ivRefineryFlag;
    this.ivUserFlag = ivUserFlag;
    this.rvNews = rvNews;
    this.rvQuotation = rvQuotation;
    this.rvRefinery = rvRefinery;
    this.rvUser = rvUser;
    this.tvNewsFlag = tvNewsFlag;
    this.tvQuotationFlag = tvQuotationFlag;
    this.tvRefineryFlag = tvRefineryFlag;
    this.tvUserFlag = tvUserFlag;
    this.cardStatusLayout = cardStatusLayout;
  }

  public abstract void setNetworkFailure(@Nullable org.ellalix.widget.NetworkFailureLayout.ErrorClickListener networkFailure);

  public abstract void setViewModel(@Nullable state.EmptyStateBase viewModel);

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_search_all, root, attachToRoot);
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_search_all, null, false);
  }

  public static FragmentSearchAllBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package com.landalix.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_oil_trade_publish_three: its views and variables, as FragmentEvtaNixPublishThreeBindingImpl fills them. */
public abstract class FragmentEvtaNixPublishThreeBinding extends ViewDataBinding {
  @NonNull
  public final org.veltarel.resource.round.RoundButton btnGoPublish;

  @NonNull
  public final android.widget.EditText etDesc;

  @NonNull
  public final android.widget.FrameLayout flGoPublish;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftSyncCircle;

  @NonNull
  public final android.widget.ImageView ivContactKefu;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPic;

  @NonNull
  public final android.widget.TextView tvSupplyTip;

  @NonNull
  public final android.widget.TextView tvSyncCircle;

  @NonNull
  public final android.widget.TextView tvSyncCircleHint;

  @NonNull
  public final android.view.View viewInputTypeLine;

  protected FragmentEvtaNixPublishThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.veltarel.resource.round.RoundButton btnGoPublish,
      android.widget.EditText etDesc,
      android.widget.FrameLayout flGoPublish,
      org.ellalix.widget.IconFontCommonTextView iftSyncCircle,
      android.widget.ImageView ivContactKefu,
      androidx.recyclerview.widget.RecyclerView rvPic,
      android.widget.TextView tvSupplyTip,
      android.widget.TextView tvSyncCircle,
      android.widget.TextView tvSyncCircleHint,
      android.view.View viewInputTypeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoPublish = btnGoPublish;
    this.etDesc = etDesc;
    this.flGoPublish = flGoPublish;
    this.iftSyncCircle = iftSyncCircle;
    this.ivContactKefu = ivContactKefu;
    this.rvPic = rvPic;
    this.tvSupplyTip = tvSupplyTip;
    this.tvSyncCircle = tvSyncCircle;
    this.tvSyncCircleHint = tvSyncCircleHint;
    this.viewInputTypeLine = viewInputTypeLine;
  }

  @NonNull
  public static FragmentEvtaNixPublishThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_oil_trade_publish_three, root, attachToRoot);
  }

  @NonNull
  public static FragmentEvtaNixPublishThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_oil_trade_publish_three, null, false);
  }

  public static FragmentEvtaNixPublishThreeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

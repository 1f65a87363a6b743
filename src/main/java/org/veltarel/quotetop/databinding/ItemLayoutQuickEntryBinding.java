package org.veltarel.quotetop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of item_layout_quick_entry: its views and variables, as ItemLayoutQuickEntryBindingImpl fills them. */
public abstract class ItemLayoutQuickEntryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flRefineryDynamicContent;

  @NonNull
  public final android.widget.ImageView ivLcjg;

  @NonNull
  public final android.widget.ImageView ivMorningNew;

  @NonNull
  public final org.ellalix.widget.RedPointView redPointCommunity;

  @NonNull
  public final android.widget.TextView tvLcjg;

  @NonNull
  public final org.ellalix.widget.AutomaticScalingTextView tvOperationLabel;

  @NonNull
  public final org.ellalix.widget.OpzMarqueeTextView tvRefineryDynamicContent;

  protected ItemLayoutQuickEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flRefineryDynamicContent,
      android.widget.ImageView ivLcjg,
      android.widget.ImageView ivMorningNew,
      org.ellalix.widget.RedPointView redPointCommunity,
      android.widget.TextView tvLcjg,
      org.ellalix.widget.AutomaticScalingTextView tvOperationLabel,
      org.ellalix.widget.OpzMarqueeTextView tvRefineryDynamicContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRefineryDynamicContent = flRefineryDynamicContent;
    this.ivLcjg = ivLcjg;
    this.ivMorningNew = ivMorningNew;
    this.redPointCommunity = redPointCommunity;
    this.tvLcjg = tvLcjg;
    this.tvOperationLabel = tvOperationLabel;
    this.tvRefineryDynamicContent = tvRefineryDynamicContent;
  }

  @NonNull
  public static ItemLayoutQuickEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutRes.item_layout_quick_entry, root, attachToRoot);
  }

  @NonNull
  public static ItemLayoutQuickEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutRes.item_layout_quick_entry, null, false);
  }

  public static ItemLayoutQuickEntryBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package com.daldario.personaldetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_user_community_info: its views and variables, as FragmentUserCommunityInfoBindingImpl fills them. */
public abstract class FragmentUserCommunityInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llAttention;

  @NonNull
  public final android.widget.LinearLayout llCollect;

  @NonNull
  public final android.widget.LinearLayout llFans;

  @NonNull
  public final android.widget.LinearLayout llPublish;

  @NonNull
  public final org.ellalix.widget.RedPointView rpvFans;

  @NonNull
  public final android.widget.TextView tvAttention;

  @NonNull
  public final android.widget.TextView tvAttentionCount;

  @NonNull
  public final android.widget.TextView tvCollect;

  @NonNull
  public final android.widget.TextView tvCollectCount;

  @NonNull
  public final android.widget.TextView tvFans;

  @NonNull
  public final android.widget.TextView tvFansCount;

  @NonNull
  public final android.widget.TextView tvPublish;

  @NonNull
  public final android.widget.TextView tvPublishCount;

  @Bindable
  protected app.industry.CommunityActions communityInfo;

  protected FragmentUserCommunityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llAttention,
      android.widget.LinearLayout llCollect,
      android.widget.LinearLayout llFans,
      android.widget.LinearLayout llPublish,
      org.ellalix.widget.RedPointView rpvFans,
      android.widget.TextView tvAttention,
      android.widget.TextView tvAttentionCount,
      android.widget.TextView tvCollect,
      android.widget.TextView tvCollectCount,
      android.widget.TextView tvFans,
      android.widget.TextView tvFansCount,
      android.widget.TextView tvPublish,
      android.widget.TextView tvPublishCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAttention = llAttention;
    this.llCollect = llCollect;
    this.llFans = llFans;
    this.llPublish = llPublish;
    this.rpvFans = rpvFans;
    this.tvAttention = tvAttention;
    this.tvAttentionCount = tvAttentionCount;
    this.tvCollect = tvCollect;
    this.tvCollectCount = tvCollectCount;
    this.tvFans = tvFans;
    this.tvFansCount = tvFansCount;
    this.tvPublish = tvPublish;
    this.tvPublishCount = tvPublishCount;
  }

  public abstract void setCommunityInfo(@Nullable app.industry.CommunityActions communityInfo);

  @Nullable
  public app.industry.CommunityActions getCommunityInfo() {
    return communityInfo;
  }

  @NonNull
  public static FragmentUserCommunityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_user_community_info, root, attachToRoot);
  }

  @NonNull
  public static FragmentUserCommunityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_user_community_info, null, false);
  }

  public static FragmentUserCommunityInfoBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

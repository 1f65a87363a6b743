package com.daldario.personaldetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_mine: its views and variables, as FragmentMineBindingImpl fills them. */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iconCotact;

  @NonNull
  public final android.widget.ImageView headerImage;

  @NonNull
  public final android.widget.ImageView ivAvatarVip;

  @NonNull
  public final android.widget.ImageView view5;

  @NonNull
  public final android.widget.LinearLayout itemLayout7;

  @NonNull
  public final android.widget.LinearLayout itemLayout16;

  @NonNull
  public final android.widget.LinearLayout itemLayout9;

  @NonNull
  public final android.widget.LinearLayout itemLayout14;

  @NonNull
  public final android.widget.LinearLayout itemLayout8;

  @NonNull
  public final android.widget.LinearLayout itemLayout15;

  @NonNull
  public final android.widget.LinearLayout itemLayout11;

  @NonNull
  public final android.widget.LinearLayout llLogin;

  @NonNull
  public final android.widget.LinearLayout itemLayout10;

  @NonNull
  public final android.widget.LinearLayout itemLayout6;

  @NonNull
  public final android.widget.LinearLayout itemLayout19;

  @NonNull
  public final android.widget.LinearLayout itemLayout12;

  @NonNull
  public final android.widget.LinearLayout itemLayout17;

  @NonNull
  public final android.widget.LinearLayout itemLayout18;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlUserInfo;

  @NonNull
  public final org.ellalix.widget.RedPointView headerBadge;

  @NonNull
  public final android.widget.TextView tvAttention;

  @NonNull
  public final android.widget.TextView tvAttentionCount;

  @NonNull
  public final android.widget.TextView tvCollect;

  @NonNull
  public final android.widget.TextView tvCollectCount;

  @NonNull
  public final android.widget.TextView itemText13;

  @NonNull
  public final android.widget.TextView tvCompleteInformationTip;

  @NonNull
  public final android.widget.TextView tvFans;

  @NonNull
  public final android.widget.TextView tvFansCount;

  @NonNull
  public final android.widget.Button actionButton;

  @NonNull
  public final android.widget.Button titleButton;

  @NonNull
  public final android.widget.TextView tvMineTrade;

  @NonNull
  public final android.widget.TextView headerText;

  @NonNull
  public final android.widget.TextView tvPublish;

  @NonNull
  public final android.widget.TextView tvPublishCount;

  @NonNull
  public final android.widget.TextView tvUtilsMore;

  @NonNull
  public final android.widget.TextView tvUtilsTitle;

  @Bindable
  protected app.oil.personal.handler.MineClickHandler mModel;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.ellalix.widget.IconFontCommonTextView iconCotact,
      android.widget.ImageView headerImage,
      android.widget.ImageView ivAvatarVip,
      android.widget.ImageView view5,
      android.widget.LinearLayout itemLayout7,
      android.widget.LinearLayout itemLayout16,
      android.widget.LinearLayout itemLayout9,
      android.widget.LinearLayout itemLayout14,
      android.widget.LinearLayout itemLayout8,
      android.widget.LinearLayout itemLayout15,
      android.widget.LinearLayout itemLayout11,
      android.widget.LinearLayout llLogin,
      android.widget.LinearLayout itemLayout10,
      android.widget.LinearLayout itemLayout6,
      android.widget.LinearLayout itemLayout19,
      android.widget.LinearLayout itemLayout12,
      android.widget.LinearLayout itemLayout17,
      android.widget.LinearLayout itemLayout18,
      androidx.constraintlayout.widget.ConstraintLayout rlUserInfo,
      org.ellalix.widget.RedPointView headerBadge,
      android.widget.TextView tvAttention,
      android.widget.TextView tvAttentionCount,
      android.widget.TextView tvCollect,
      android.widget.TextView tvCollectCount,
      android.widget.TextView itemText13,
      android.widget.TextView tvCompleteInformationTip,
      android.widget.TextView tvFans,
      android.widget.TextView tvFansCount,
      android.widget.Button actionButton,
      android.widget.Button titleButton,
      android.widget.TextView tvMineTrade,
      android.widget.TextView headerText,
      android.widget.TextView tvPublish,
      android.widget.TextView tvPublishCount,
      android.widget.TextView tvUtilsMore,
      android.widget.TextView tvUtilsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCotact = iconCotact;
    this.headerImage = headerImage;
    this.ivAvatarVip = ivAvatarVip;
    this.view5 = view5;
    this.itemLayout7 = itemLayout7;
    this.itemLayout16 = itemLayout16;
    this.itemLayout9 = itemLayout9;
    this.itemLayout14 = itemLayout14;
    this.itemLayout8 = itemLayout8;
    this.itemLayout15 = itemLayout15;
    this.itemLayout11 = itemLayout11;
    this.llLogin = llLogin;
    this.itemLayout10 = itemLayout10;
    this.itemLayout6 = itemLayout6;
    this.itemLayout19 = itemLayout19;
    this.itemLayout12 = itemLayout12;
    this.itemLayout17 = itemLayout17;
    this.itemLayout18 = itemLayout18;
    this.rlUserInfo = rlUserInfo;
    this.headerBadge = headerBadge;
    this.tvAttention = tvAttention;
    this.tvAttentionCount = tvAttentionCount;
    this.tvCollect = tvCollect;
    this.tvCollectCount = tvCollectCount;
    this.itemText13 = itemText13;
    this.tvCompleteInformationTip = tvCompleteInformationTip;
    this.tvFans = tvFans;
    this.tvFansCount = tvFansCount;
    this.actionButton = actionButton;
    this.titleButton = titleButton;
    this.tvMineTrade = tvMineTrade;
    this.headerText = headerText;
    this.tvPublish = tvPublish;
    this.tvPublishCount = tvPublishCount;
    this.tvUtilsMore = tvUtilsMore;
    this.tvUtilsTitle = tvUtilsTitle;
  }

  public abstract void setModel(@Nullable app.oil.personal.handler.MineClickHandler model);

  @Nullable
  public app.oil.personal.handler.MineClickHandler getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_mine, root, attachToRoot);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_mine, null, false);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package com.daldario.personaldetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_mine_commercial: its views and variables, as FragmentMineCommercialBindingImpl fills them. */
public abstract class FragmentMineCommercialBinding extends ViewDataBinding {
  @NonNull
  public final org.veltarel.resource.round.RoundConstraintLayout secondEntryCard;

  @NonNull
  public final org.veltarel.resource.round.RoundConstraintLayout clCommunityInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMineHeader;

  @NonNull
  public final org.veltarel.resource.round.RoundConstraintLayout firstEntryCard;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final org.veltarel.resource.round.RoundConstraintLayout clShopManagement;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUserInfo;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView flCommonService;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView flCommunityInfo;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView flMoreService;

  @NonNull
  public final android.widget.FrameLayout flOrderManagement;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivAvatarVip;

  @NonNull
  public final android.widget.ImageView ivDepositDbc;

  @NonNull
  public final android.widget.ImageView ivUserInfoIcon;

  @NonNull
  public final android.widget.ImageView ivMineBg;

  @NonNull
  public final android.widget.ImageView ivShopDepositFlag;

  @NonNull
  public final android.widget.LinearLayout llLogin;

  @NonNull
  public final androidx.core.widget.NestedScrollView nslMine;

  @NonNull
  public final org.ellalix.widget.PriorityHorLinearLayout phlCommodityName;

  @NonNull
  public final org.ellalix.widget.RedPointView rpvOrderManagement;

  @NonNull
  public final android.widget.TextView tvCommodityManagement;

  @NonNull
  public final android.widget.TextView tvCommodityManagementTip;

  @NonNull
  public final android.widget.Button btnSecondaryLogin;

  @NonNull
  public final android.widget.Button btnPrimaryLogin;

  @NonNull
  public final org.ellalix.widget.AutomaticScalingTextView tvNickname;

  @NonNull
  public final android.widget.TextView tvOrderManagement;

  @NonNull
  public final android.widget.TextView tvOrderManagementTip;

  @NonNull
  public final android.widget.TextView tvShopFlag;

  @NonNull
  public final android.view.View viewTitleBar;

  @Bindable
  protected app.industry.ShopActions commercialHandler;

  @Bindable
  protected com.daldario.personaldetail.vm.MineViewModel viewModel;

  protected FragmentMineCommercialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.veltarel.resource.round.RoundConstraintLayout secondEntryCard,
      org.veltarel.resource.round.RoundConstraintLayout clCommunityInfo,
      androidx.constraintlayout.widget.ConstraintLayout clMineHeader,
      org.veltarel.resource.round.RoundConstraintLayout firstEntryCard,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      org.veltarel.resource.round.RoundConstraintLayout clShopManagement,
      androidx.constraintlayout.widget.ConstraintLayout clUserInfo,
      androidx.fragment.app.FragmentContainerView flCommonService,
      androidx.fragment.app.FragmentContainerView flCommunityInfo,
      androidx.fragment.app.FragmentContainerView flMoreService,
      android.widget.FrameLayout flOrderManagement,
      android.widget.ImageView ivAvatar,
      android.widget.ImageView ivAvatarVip,
      android.widget.ImageView ivDepositDbc,
      android.widget.ImageView ivUserInfoIcon,
      android.widget.ImageView ivMineBg,
      android.widget.ImageView ivShopDepositFlag,
      android.widget.LinearLayout llLogin,
      androidx.core.widget.NestedScrollView nslMine,
      org.ellalix.widget.PriorityHorLinearLayout phlCommodityName,
      org.ellalix.widget.RedPointView rpvOrderManagement,
      android.widget.TextView tvCommodityManagement,
      android.widget.TextView tvCommodityManagementTip,
      android.widget.Button btnSecondaryLogin,
      android.widget.Button btnPrimaryLogin,
      org.ellalix.widget.AutomaticScalingTextView tvNickname,
      android.widget.TextView tvOrderManagement,
      android.widget.TextView tvOrderManagementTip,
      android.widget.TextView tvShopFlag,
      android.view.View viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondEntryCard = secondEntryCard;
    this.clCommunityInfo = clCommunityInfo;
    this.clMineHeader = clMineHeader;
    this.firstEntryCard = firstEntryCard;
    this.clRoot = clRoot;
    this.clShopManagement = clShopManagement;
    this.clUserInfo = clUserInfo;
    this.flCommonService = flCommonService;
    this.flCommunityInfo = flCommunityInfo;
    this.flMoreService = flMoreService;
    this.flOrderManagement = flOrderManagement;
    this.ivAvatar = ivAvatar;
    this.ivAvatarVip = ivAvatarVip;
    this.ivDepositDbc = ivDepositDbc;
    this.ivUserInfoIcon = ivUserInfoIcon;
    this.ivMineBg = ivMineBg;
    this.ivShopDepositFlag = ivShopDepositFlag;
    this.llLogin = llLogin;
    this.nslMine = nslMine;
    this.phlCommodityName = phlCommodityName;
    this.rpvOrderManagement = rpvOrderManagement;
    this.tvCommodityManagement = tvCommodityManagement;
    this.tvCommodityManagementTip = tvCommodityManagementTip;
    this.btnSecondaryLogin = btnSecondaryLogin;
    this.btnPrimaryLogin = btnPrimaryLogin;
    this.tvNickname = tvNickname;
    this.tvOrderManagement = tvOrderManagement;
    this.tvOrderManagementTip = tvOrderManagementTip;
    this.tvShopFlag = tvShopFlag;
    this.viewTitleBar = viewTitleBar;
  }

  public abstract void setMineData(@Nullable app.industry.ShopActions mineData);

  @Nullable
  public app.industry.ShopActions getMineData() {
    return commercialHandler;
  }


  @Nullable
  public com.daldario.personaldetail.vm.MineViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentMineCommercialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_mine_commercial, root, attachToRoot);
  }

  @NonNull
  public static FragmentMineCommercialBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_mine_commercial, null, false);
  }

  public static FragmentMineCommercialBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

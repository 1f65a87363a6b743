package com.daldario.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of activity_user_community_list: its views and variables, as ActivityUserCommunityListBindingImpl fills them. */
public abstract class ActivityUserCommunityListBinding extends ViewDataBinding {
  @NonNull
  public final org.veltarel.resource.round.RoundButton btnCorporateIdFlag;

  @NonNull
  public final org.veltarel.resource.round.RoundButton btnStayDaysFlag;

  @NonNull
  public final com.component.refreshlayout.smartrefresh.CommonSmartRefreshHeader communityRefreshHeader;

  @NonNull
  public final org.veltarel.resource.IconFontTextView iconText;

  @NonNull
  public final android.widget.ImageView ivCertification;

  @NonNull
  public final android.widget.ImageView ivCommunityUserAuthenticate;

  @NonNull
  public final android.widget.ImageView ivCommunityUserAvatar;

  @NonNull
  public final android.widget.ImageView ivGoAuthentication;

  @NonNull
  public final android.widget.ImageView ivUserCommunityBg;

  @NonNull
  public final android.widget.LinearLayout llAuthenticationInformation;

  @NonNull
  public final android.widget.LinearLayout llCommunityTab;

  @NonNull
  public final org.veltarel.resource.round.RoundLinearLayout llCompanyAuthentication;

  @NonNull
  public final org.veltarel.resource.round.RoundLinearLayout llPersonalAuthentication;

  @NonNull
  public final org.ellalix.widget.PriorityHorLinearLayout llUserProfile;

  @NonNull
  public final org.ellalix.widget.LoadingView view3;

  @NonNull
  public final org.veltarel.resource.round.RoundButton rbTipDownload;

  @NonNull
  public final org.veltarel.resource.round.RoundLinearLayout actionLayout;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlUserCommunity;

  @NonNull
  public final com.component.oiltitlebar.TitleActionBar tbUserCommunity;

  @NonNull
  public final com.component.tab.TabScrollButton tsbCommunityUserTab;

  @NonNull
  public final android.widget.TextView tvCommunityAuthenticationInformation;

  @NonNull
  public final android.widget.TextView tvCommunityFansCount;

  @NonNull
  public final android.widget.TextView tvCommunityFansFlag;

  @NonNull
  public final android.widget.TextView tvCommunityFollowCount;

  @NonNull
  public final android.widget.TextView tvCommunityFollowFlag;

  @NonNull
  public final android.widget.TextView tvCommunityUserCompany;

  @NonNull
  public final android.widget.TextView tvCommunityUserIp;

  @NonNull
  public final android.widget.TextView tvCommunityUserName;

  @NonNull
  public final android.widget.TextView tvCommunityUserProfile;

  @NonNull
  public final android.widget.TextView actionText;

  @NonNull
  public final android.widget.TextView tvGoAuthentication;

  @NonNull
  public final android.widget.TextView tvUserFrom;

  @NonNull
  public final android.view.View loadingView;

  @NonNull
  public final android.view.View viewRefreshBg;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpCommunityChild;

  @Bindable
  protected Boolean mEnabledFlag;

  @Bindable
  protected Integer mUserType;

  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected ActivityUserCommunityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.veltarel.resource.round.RoundButton btnCorporateIdFlag,
      org.veltarel.resource.round.RoundButton btnStayDaysFlag,
      com.component.refreshlayout.smartrefresh.CommonSmartRefreshHeader communityRefreshHeader,
      org.veltarel.resource.IconFontTextView iconText,
      android.widget.ImageView ivCertification,
      android.widget.ImageView ivCommunityUserAuthenticate,
      android.widget.ImageView ivCommunityUserAvatar,
      android.widget.ImageView ivGoAuthentication,
      android.widget.ImageView ivUserCommunityBg,
      android.widget.LinearLayout llAuthenticationInformation,
      android.widget.LinearLayout llCommunityTab,
      org.veltarel.resource.round.RoundLinearLayout llCompanyAuthentication,
      org.veltarel.resource.round.RoundLinearLayout llPersonalAuthentication,
      org.ellalix.widget.PriorityHorLinearLayout llUserProfile,
      org.ellalix.widget.LoadingView view3,
      org.veltarel.resource.round.RoundButton rbTipDownload,
      org.veltarel.resource.round.RoundLinearLayout actionLayout,
      com.scwang.smart.refresh.layout.SmartRefreshLayout srlUserCommunity,
      com.component.oiltitlebar.TitleActionBar tbUserCommunity,
      com.component.tab.TabScrollButton tsbCommunityUserTab,
      android.widget.TextView tvCommunityAuthenticationInformation,
      android.widget.TextView tvCommunityFansCount,
      android.widget.TextView tvCommunityFansFlag,
      android.widget.TextView tvCommunityFollowCount,
      android.widget.TextView tvCommunityFollowFlag,
      android.widget.TextView tvCommunityUserCompany,
      android.widget.TextView tvCommunityUserIp,
      android.widget.TextView tvCommunityUserName,
      android.widget.TextView tvCommunityUserProfile,
      android.widget.TextView actionText,
      android.widget.TextView tvGoAuthentication,
      android.widget.TextView tvUserFrom,
      android.view.View loadingView,
      android.view.View viewRefreshBg,
      androidx.viewpager.widget.ViewPager vpCommunityChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCorporateIdFlag = btnCorporateIdFlag;
    this.btnStayDaysFlag = btnStayDaysFlag;
    this.communityRefreshHeader = communityRefreshHeader;
    this.iconText = iconText;
    this.ivCertification = ivCertification;
    this.ivCommunityUserAuthenticate = ivCommunityUserAuthenticate;
    this.ivCommunityUserAvatar = ivCommunityUserAvatar;
    this.ivGoAuthentication = ivGoAuthentication;
    this.ivUserCommunityBg = ivUserCommunityBg;
    this.llAuthenticationInformation = llAuthenticationInformation;
    this.llCommunityTab = llCommunityTab;
    this.llCompanyAuthentication = llCompanyAuthentication;
    this.llPersonalAuthentication = llPersonalAuthentication;
    this.llUserProfile = llUserProfile;
    this.view3 = view3;
    this.rbTipDownload = rbTipDownload;
    this.actionLayout = actionLayout;
    this.srlUserCommunity = srlUserCommunity;
    this.tbUserCommunity = tbUserCommunity;
    this.tsbCommunityUserTab = tsbCommunityUserTab;
    this.tvCommunityAuthenticationInformation = tvCommunityAuthenticationInformation;
    this.tvCommunityFansCount = tvCommunityFansCount;
    this.tvCommunityFansFlag = tvCommunityFansFlag;
    this.tvCommunityFollowCount = tvCommunityFollowCount;
    this.tvCommunityFollowFlag = tvCommunityFollowFlag;
    this.tvCommunityUserCompany = tvCommunityUserCompany;
    this.tvCommunityUserIp = tvCommunityUserIp;
    this.tvCommunityUserName = tvCommunityUserName;
    this.tvCommunityUserProfile = tvCommunityUserProfile;
    this.actionText = actionText;
    this.tvGoAuthentication = tvGoAuthentication;
    this.tvUserFrom = tvUserFrom;
    this.loadingView = loadingView;
    this.viewRefreshBg = viewRefreshBg;
    this.vpCommunityChild = vpCommunityChild;
  }

  public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);

  @Nullable
  public Boolean getEnabledFlag() {
    return mEnabledFlag;
  }

  public abstract void setUserType(@Nullable Integer userType);

  @Nullable
  public Integer getUserType() {
    return mUserType;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityUserCommunityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_user_community_list, root, attachToRoot);
  }

  @NonNull
  public static ActivityUserCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_user_community_list, null, false);
  }

  public static ActivityUserCommunityListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

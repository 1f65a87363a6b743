package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserCommunityListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final com.component.oiltitlebar.TitleActionBar titleBar;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.component.refreshlayout.smartrefresh.CommonSmartRefreshHeader refreshHeader;

  @NonNull
  public final android.widget.LinearLayout contentLayout;

  @NonNull
  public final android.widget.ImageView headerBackground;

  @NonNull
  public final android.widget.ImageView ivCommunityUserAvatar;

  @NonNull
  public final android.widget.ImageView ivCommunityUserAuthenticate;

  @NonNull
  public final android.widget.TextView userNameText;

  @NonNull
  public final android.widget.ImageView certificationIcon;

  @NonNull
  public final android.widget.TextView tagText;

  @NonNull
  public final android.widget.TextView companyNameText;

  @NonNull
  public final android.widget.TextView stayDaysText;

  @NonNull
  public final android.widget.TextView signatureText;

  @NonNull
  public final android.widget.TextView ipPossessionText;

  @NonNull
  public final android.widget.TextView focusCountText;

  @NonNull
  public final android.widget.TextView focusLabel;

  @NonNull
  public final android.widget.TextView fansCountText;

  @NonNull
  public final android.widget.TextView fansLabel;

  @NonNull
  public final org.veltarel.resource.round.RoundLinearLayout followButton;

  @NonNull
  public final android.widget.TextView followText;

  @NonNull
  public final org.ellalix.widget.LoadingView followLoading;

  @NonNull
  public final android.widget.TextView sourceHint;

  @NonNull
  public final android.widget.TextView sourceEntry;

  @NonNull
  public final android.widget.LinearLayout certificationStatusLayout;

  @NonNull
  public final android.widget.TextView personStatusView;

  @NonNull
  public final android.widget.TextView posStatusView;

  @NonNull
  public final android.widget.TextView certifyButton;

  @NonNull
  public final android.widget.TextView certifyHint;

  @NonNull
  public final com.component.tab.TabScrollButton tabGroup;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  public java.lang.Integer mFocusStatus;

  @Bindable
  public java.lang.Boolean mLoading;

  @Bindable
  public android.view.View.OnClickListener mOnFollowClick;

  protected ActivityUserCommunityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout, com.component.oiltitlebar.TitleActionBar titleBar, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.component.refreshlayout.smartrefresh.CommonSmartRefreshHeader refreshHeader, android.widget.LinearLayout contentLayout, android.widget.ImageView headerBackground, android.widget.ImageView ivCommunityUserAvatar, android.widget.ImageView ivCommunityUserAuthenticate, android.widget.TextView userNameText, android.widget.ImageView certificationIcon, android.widget.TextView tagText, android.widget.TextView companyNameText, android.widget.TextView stayDaysText, android.widget.TextView signatureText, android.widget.TextView ipPossessionText, android.widget.TextView focusCountText, android.widget.TextView focusLabel, android.widget.TextView fansCountText, android.widget.TextView fansLabel, org.veltarel.resource.round.RoundLinearLayout followButton, android.widget.TextView followText, org.ellalix.widget.LoadingView followLoading, android.widget.TextView sourceHint, android.widget.TextView sourceEntry, android.widget.LinearLayout certificationStatusLayout, android.widget.TextView personStatusView, android.widget.TextView posStatusView, android.widget.TextView certifyButton, android.widget.TextView certifyHint, com.component.tab.TabScrollButton tabGroup, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.refreshHeader = refreshHeader;
    this.contentLayout = contentLayout;
    this.headerBackground = headerBackground;
    this.ivCommunityUserAvatar = ivCommunityUserAvatar;
    this.ivCommunityUserAuthenticate = ivCommunityUserAuthenticate;
    this.userNameText = userNameText;
    this.certificationIcon = certificationIcon;
    this.tagText = tagText;
    this.companyNameText = companyNameText;
    this.stayDaysText = stayDaysText;
    this.signatureText = signatureText;
    this.ipPossessionText = ipPossessionText;
    this.focusCountText = focusCountText;
    this.focusLabel = focusLabel;
    this.fansCountText = fansCountText;
    this.fansLabel = fansLabel;
    this.followButton = followButton;
    this.followText = followText;
    this.followLoading = followLoading;
    this.sourceHint = sourceHint;
    this.sourceEntry = sourceEntry;
    this.certificationStatusLayout = certificationStatusLayout;
    this.personStatusView = personStatusView;
    this.posStatusView = posStatusView;
    this.certifyButton = certifyButton;
    this.certifyHint = certifyHint;
    this.tabGroup = tabGroup;
    this.viewPager = viewPager;
  }

  public abstract void setFocusStatus(@Nullable java.lang.Integer focusStatus);

  @Nullable
  public java.lang.Integer getFocusStatus() {
    return mFocusStatus;
  }

  public abstract void setLoading(@Nullable java.lang.Boolean loading);

  @Nullable
  public java.lang.Boolean getLoading() {
    return mLoading;
  }

  public abstract void setOnFollowClick(@Nullable android.view.View.OnClickListener onFollowClick);

  @Nullable
  public android.view.View.OnClickListener getOnFollowClick() {
    return mOnFollowClick;
  }

}

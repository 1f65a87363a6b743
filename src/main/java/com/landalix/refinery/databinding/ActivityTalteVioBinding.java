package com.landalix.refinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of activity_oil_refinery: its views and variables, as ActivityTalteVioBindingImpl fills them. */
public abstract class ActivityTalteVioBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRefineryTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRefineryVip;

  @NonNull
  public final android.widget.FrameLayout flBanner;

  @NonNull
  public final android.widget.FrameLayout flMarketMapGuide;

  @NonNull
  public final android.widget.FrameLayout flRefineryTitle;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftLeftBack;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftRightMap;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftRightShare;

  @NonNull
  public final android.widget.ImageView ivMarketMapGuide;

  @NonNull
  public final com.component.tab.TabScrollButton tabOilRefinery;

  @NonNull
  public final android.widget.TextView tvGoOpen;

  @NonNull
  public final android.widget.TextView tvMiddleSubTitle;

  @NonNull
  public final android.widget.TextView tvMiddleTitle;

  @NonNull
  public final android.widget.TextView tvOpenServiceTip;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine viewLine;

  @NonNull
  public final android.widget.ImageView viewOpenServiceArrow;

  @NonNull
  public final android.view.View viewOpenServiceBg;

  @NonNull
  public final org.ellalix.widget.ViewPagerFix vpOilRefinery;

  protected ActivityTalteVioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRefineryTitle,
      androidx.constraintlayout.widget.ConstraintLayout clRefineryVip,
      android.widget.FrameLayout flBanner,
      android.widget.FrameLayout flMarketMapGuide,
      android.widget.FrameLayout flRefineryTitle,
      org.ellalix.widget.IconFontCommonTextView iftLeftBack,
      org.ellalix.widget.IconFontCommonTextView iftRightMap,
      org.ellalix.widget.IconFontCommonTextView iftRightShare,
      android.widget.ImageView ivMarketMapGuide,
      com.component.tab.TabScrollButton tabOilRefinery,
      android.widget.TextView tvGoOpen,
      android.widget.TextView tvMiddleSubTitle,
      android.widget.TextView tvMiddleTitle,
      android.widget.TextView tvOpenServiceTip,
      org.ellalix.widget.GKDSolidLine viewLine,
      android.widget.ImageView viewOpenServiceArrow,
      android.view.View viewOpenServiceBg,
      org.ellalix.widget.ViewPagerFix vpOilRefinery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRefineryTitle = clRefineryTitle;
    this.clRefineryVip = clRefineryVip;
    this.flBanner = flBanner;
    this.flMarketMapGuide = flMarketMapGuide;
    this.flRefineryTitle = flRefineryTitle;
    this.iftLeftBack = iftLeftBack;
    this.iftRightMap = iftRightMap;
    this.iftRightShare = iftRightShare;
    this.ivMarketMapGuide = ivMarketMapGuide;
    this.tabOilRefinery = tabOilRefinery;
    this.tvGoOpen = tvGoOpen;
    this.tvMiddleSubTitle = tvMiddleSubTitle;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvOpenServiceTip = tvOpenServiceTip;
    this.viewLine = viewLine;
    this.viewOpenServiceArrow = viewOpenServiceArrow;
    this.viewOpenServiceBg = viewOpenServiceBg;
    this.vpOilRefinery = vpOilRefinery;
  }

  @NonNull
  public static ActivityTalteVioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_oil_refinery, root, attachToRoot);
  }

  @NonNull
  public static ActivityTalteVioBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_oil_refinery, null, false);
  }

  public static ActivityTalteVioBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package com.landalix.refinery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_refinery_price_header: its views and variables, as FragmentRefineryPriceHeaderBindingImpl fills them. */
public abstract class FragmentRefineryPriceHeaderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout detailInfoLayout;

  @NonNull
  public final org.veltarel.resource.IconFontTextView iftAddFollowFlag;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftPriceArrow;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftQuickComparePrice;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftTotalRiseArrow;

  @NonNull
  public final org.ellalix.widget.GkdDashLine lineAdjustPriceTrack;

  @NonNull
  public final android.widget.LinearLayout llAdjustPriceTrack;

  @NonNull
  public final org.veltarel.resource.round.RoundLinearLayout llPriceRankInfo;

  @NonNull
  public final org.veltarel.resource.round.RoundButton rbtUnPrice;

  @NonNull
  public final org.veltarel.resource.round.RoundLinearLayout rllFocusOperate;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTrajectory;

  @NonNull
  public final android.widget.TextView adjustPriceCountText;

  @NonNull
  public final android.widget.TextView tvFollowStatus;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.TextView upDownAmountText;

  @NonNull
  public final org.ellalix.widget.OpzMarqueeTextView cityPriceRankText;

  @NonNull
  public final android.widget.TextView tvQuickComparePrice;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTitleFlag;

  @NonNull
  public final android.widget.TextView totalRiseText;

  @NonNull
  public final com.landalix.refinery.databinding.LayoutRefineryPriceDetailInfoVipTipBinding mboundView01;

  @Bindable
  protected com.fenrotix.apirefinery.model.RefineryAdjustPriceByIndexIdData adjustPriceData;

  protected FragmentRefineryPriceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout detailInfoLayout,
      org.veltarel.resource.IconFontTextView iftAddFollowFlag,
      org.ellalix.widget.IconFontCommonTextView iftPriceArrow,
      org.ellalix.widget.IconFontCommonTextView iftQuickComparePrice,
      org.ellalix.widget.IconFontCommonTextView iftTotalRiseArrow,
      org.ellalix.widget.GkdDashLine lineAdjustPriceTrack,
      android.widget.LinearLayout llAdjustPriceTrack,
      org.veltarel.resource.round.RoundLinearLayout llPriceRankInfo,
      org.veltarel.resource.round.RoundButton rbtUnPrice,
      org.veltarel.resource.round.RoundLinearLayout rllFocusOperate,
      androidx.recyclerview.widget.RecyclerView rvTrajectory,
      android.widget.TextView adjustPriceCountText,
      android.widget.TextView tvFollowStatus,
      android.widget.TextView priceText,
      android.widget.TextView upDownAmountText,
      org.ellalix.widget.OpzMarqueeTextView cityPriceRankText,
      android.widget.TextView tvQuickComparePrice,
      android.widget.TextView tvTitle,
      android.widget.TextView tvTitleFlag,
      android.widget.TextView totalRiseText,
      com.landalix.refinery.databinding.LayoutRefineryPriceDetailInfoVipTipBinding mboundView01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailInfoLayout = detailInfoLayout;
    this.iftAddFollowFlag = iftAddFollowFlag;
    this.iftPriceArrow = iftPriceArrow;
    this.iftQuickComparePrice = iftQuickComparePrice;
    this.iftTotalRiseArrow = iftTotalRiseArrow;
    this.lineAdjustPriceTrack = lineAdjustPriceTrack;
    this.llAdjustPriceTrack = llAdjustPriceTrack;
    this.llPriceRankInfo = llPriceRankInfo;
    this.rbtUnPrice = rbtUnPrice;
    this.rllFocusOperate = rllFocusOperate;
    this.rvTrajectory = rvTrajectory;
    this.adjustPriceCountText = adjustPriceCountText;
    this.tvFollowStatus = tvFollowStatus;
    this.priceText = priceText;
    this.upDownAmountText = upDownAmountText;
    this.cityPriceRankText = cityPriceRankText;
    this.tvQuickComparePrice = tvQuickComparePrice;
    this.tvTitle = tvTitle;
    this.tvTitleFlag = tvTitleFlag;
    this.totalRiseText = totalRiseText;
    this.mboundView01 = mboundView01;
  }

  public abstract void setAdjustPriceData(@Nullable com.fenrotix.apirefinery.model.RefineryAdjustPriceByIndexIdData adjustPriceData);

  @Nullable
  public com.fenrotix.apirefinery.model.RefineryAdjustPriceByIndexIdData getAdjustPriceData() {
    return adjustPriceData;
  }

  @NonNull
  public static FragmentRefineryPriceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_refinery_price_header, root, attachToRoot);
  }

  @NonNull
  public static FragmentRefineryPriceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_refinery_price_header, null, false);
  }

  public static FragmentRefineryPriceHeaderBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

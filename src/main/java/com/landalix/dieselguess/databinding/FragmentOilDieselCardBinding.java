package com.landalix.dieselguess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_oil_diesel_card: its views and variables, as FragmentOilDieselCardBindingImpl fills them. */
public abstract class FragmentOilDieselCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clExpectedInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGuessTitle;

  @NonNull
  public final org.veltarel.resource.round.RoundConstraintLayout rootLayout;

  @NonNull
  public final org.ellalix.widget.CustomerViewFlipper cvfExpectedInfo;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftGuessTip;

  @NonNull
  public final android.widget.ImageView ivExpectedDown;

  @NonNull
  public final android.widget.ImageView ivExpectedStable;

  @NonNull
  public final android.widget.ImageView ivExpectedUp;

  @NonNull
  public final org.ellalix.widget.roundedimageview.RoundedImageView ivParticipantOne;

  @NonNull
  public final org.ellalix.widget.roundedimageview.RoundedImageView ivParticipantThree;

  @NonNull
  public final org.ellalix.widget.roundedimageview.RoundedImageView ivParticipantTwo;

  @NonNull
  public final android.widget.ImageView ivQueryFlag;

  @NonNull
  public final android.widget.ImageView ivRobot;

  @NonNull
  public final android.widget.ImageView ivTitleCardFlag;

  @NonNull
  public final android.widget.ImageView ivTitleCardMore;

  @NonNull
  public final com.landalix.dieselguess.widget.GuessLandscapeRatioView lrGuessPercent;

  @NonNull
  public final org.veltarel.resource.round.RoundFrameLayout rflGuessPercent;

  @NonNull
  public final org.veltarel.resource.round.RoundFrameLayout rflParticipantThree;

  @NonNull
  public final android.widget.TextView tvGuessDownText;

  @NonNull
  public final android.widget.TextView tvGuessStableText;

  @NonNull
  public final android.widget.TextView tvGuessTip;

  @NonNull
  public final android.widget.TextView tvGuessUpText;

  @NonNull
  public final android.widget.TextView tvPredictTrends;

  @NonNull
  public final android.widget.TextView tvTitleCardFlag;

  @NonNull
  public final android.widget.TextView tvTitleCardMore;

  protected FragmentOilDieselCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clExpectedInfo,
      androidx.constraintlayout.widget.ConstraintLayout clGuessTitle,
      org.veltarel.resource.round.RoundConstraintLayout rootLayout,
      org.ellalix.widget.CustomerViewFlipper cvfExpectedInfo,
      org.ellalix.widget.IconFontCommonTextView iftGuessTip,
      android.widget.ImageView ivExpectedDown,
      android.widget.ImageView ivExpectedStable,
      android.widget.ImageView ivExpectedUp,
      org.ellalix.widget.roundedimageview.RoundedImageView ivParticipantOne,
      org.ellalix.widget.roundedimageview.RoundedImageView ivParticipantThree,
      org.ellalix.widget.roundedimageview.RoundedImageView ivParticipantTwo,
      android.widget.ImageView ivQueryFlag,
      android.widget.ImageView ivRobot,
      android.widget.ImageView ivTitleCardFlag,
      android.widget.ImageView ivTitleCardMore,
      com.landalix.dieselguess.widget.GuessLandscapeRatioView lrGuessPercent,
      org.veltarel.resource.round.RoundFrameLayout rflGuessPercent,
      org.veltarel.resource.round.RoundFrameLayout rflParticipantThree,
      android.widget.TextView tvGuessDownText,
      android.widget.TextView tvGuessStableText,
      android.widget.TextView tvGuessTip,
      android.widget.TextView tvGuessUpText,
      android.widget.TextView tvPredictTrends,
      android.widget.TextView tvTitleCardFlag,
      android.widget.TextView tvTitleCardMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clExpectedInfo = clExpectedInfo;
    this.clGuessTitle = clGuessTitle;
    this.rootLayout = rootLayout;
    this.cvfExpectedInfo = cvfExpectedInfo;
    this.iftGuessTip = iftGuessTip;
    this.ivExpectedDown = ivExpectedDown;
    this.ivExpectedStable = ivExpectedStable;
    this.ivExpectedUp = ivExpectedUp;
    this.ivParticipantOne = ivParticipantOne;
    this.ivParticipantThree = ivParticipantThree;
    this.ivParticipantTwo = ivParticipantTwo;
    this.ivQueryFlag = ivQueryFlag;
    this.ivRobot = ivRobot;
    this.ivTitleCardFlag = ivTitleCardFlag;
    this.ivTitleCardMore = ivTitleCardMore;
    this.lrGuessPercent = lrGuessPercent;
    this.rflGuessPercent = rflGuessPercent;
    this.rflParticipantThree = rflParticipantThree;
    this.tvGuessDownText = tvGuessDownText;
    this.tvGuessStableText = tvGuessStableText;
    this.tvGuessTip = tvGuessTip;
    this.tvGuessUpText = tvGuessUpText;
    this.tvPredictTrends = tvPredictTrends;
    this.tvTitleCardFlag = tvTitleCardFlag;
    this.tvTitleCardMore = tvTitleCardMore;
  }

  @NonNull
  public static FragmentOilDieselCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_oil_diesel_card, root, attachToRoot);
  }

  @NonNull
  public static FragmentOilDieselCardBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_oil_diesel_card, null, false);
  }

  public static FragmentOilDieselCardBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

/*
 * Declares the views of a shop home layout as final fields, along with nine bindable values:
 * status icon, text, color and visibility, shop name, logo, and the visibility of three
 * main-business rows. Each value has an abstract setter that an implementation overrides to store
 * it and schedule view updates. The constructor only stores the views it is given, so the views
 * are ready at once but the values stay at their defaults until the setters run.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.component.oiltitlebar.TitleActionBar;
import com.component.tab.TabScrollButton;

import org.ellalix.widget.AutomaticScalingTextView;
import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.PriorityHorLinearLayout;
import org.veltarel.resource.round.RoundButton;
import org.veltarel.resource.round.RoundFrameLayout;

public abstract class ActivityShopInfoHomeBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton followButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RoundFrameLayout avatarFrame;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final IconFontCommonTextView iconFontText;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final GKDSolidLine dividerLine;

  @NonNull
  public final PriorityHorLinearLayout tabContainer;

  @NonNull
  public final TabScrollButton tabScrollButton;

  @NonNull
  public final TitleActionBar titleBar;

  @NonNull
  public final AutomaticScalingTextView scalingTitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ViewPager contentPager;

  @Bindable
  public int statusIconRes;

  /**
   * Set through setShopName.
   */
  @Bindable
  public String shopName;

  /**
   * The int values start at 0 until their setters run. The strings start null.
   */
  @Bindable
  public int statusVisibility;

  /**
   * Set through setStatusText, and shown alongside statusTextColor and statusVisibility.
   */
  @Bindable
  public String statusText;

  /**
   * Set through setStatusTextColor.
   */
  @Bindable
  public int statusTextColor;

  /** The shop's logo and which main-business rows show, as the shop home sets them. */
  @Bindable
  public String shopLogo;

  /**
   * Set through setMainBusinessZeroVisibility, and likewise for the two fields below with their
   * own setters.
   */
  @Bindable
  public int mainBusinessZeroVisibility;

  @Bindable
  public int mainBusinessOneVisibility;

  @Bindable
  public int mainBusinessTwoVisibility;

  /**
   * Stores each view exactly as passed. Its parameter order is the contract that an implementing
   * constructor's casts must follow.
   */
  public ActivityShopInfoHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton followButton, ConstraintLayout headerLayout,
      RoundFrameLayout avatarFrame, ConstraintLayout contentLayout,
      IconFontCommonTextView iconFontText, ImageView coverImage, ImageView avatarImage,
      ImageView backgroundImage, GKDSolidLine dividerLine, PriorityHorLinearLayout tabContainer,
      TabScrollButton tabScrollButton, TitleActionBar titleBar,
      AutomaticScalingTextView scalingTitleText, TextView descriptionText, ViewPager contentPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.headerLayout = headerLayout;
    this.avatarFrame = avatarFrame;
    this.contentLayout = contentLayout;
    this.iconFontText = iconFontText;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.backgroundImage = backgroundImage;
    this.dividerLine = dividerLine;
    this.tabContainer = tabContainer;
    this.tabScrollButton = tabScrollButton;
    this.titleBar = titleBar;
    this.scalingTitleText = scalingTitleText;
    this.descriptionText = descriptionText;
    this.contentPager = contentPager;
  }

  /**
   * Each abstract setter below pairs with the bindable field of the same name. Writing the field
   * directly bypasses whatever update the implementation schedules.
   */
  public abstract void setStatusIconRes(int statusIconRes);

  public abstract void setShopName(@Nullable String shopName);

  public abstract void setStatusVisibility(int statusVisibility);

  public abstract void setStatusText(@Nullable String statusText);

  public abstract void setStatusTextColor(int statusTextColor);

  public abstract void setShopLogo(@Nullable String shopLogo);

  public abstract void setMainBusinessZeroVisibility(int mainBusinessZeroVisibility);

  public abstract void setMainBusinessOneVisibility(int mainBusinessOneVisibility);

  public abstract void setMainBusinessTwoVisibility(int mainBusinessTwoVisibility);
}

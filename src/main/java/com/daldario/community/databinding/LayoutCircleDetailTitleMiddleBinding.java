package com.daldario.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.LoadingView;
import org.ellalix.widget.MidBoldTextView;
import org.veltarel.resource.IconFontTextView;
import org.veltarel.resource.round.RoundConstraintLayout;

/**
 * Base binding for the circle detail middle title: back, menu, avatar, name and loading views.
 */
public abstract class LayoutCircleDetailTitleMiddleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final IconFontTextView backIcon;

  @NonNull
  public final IconFontCommonTextView menuIcon;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView authIcon;

  @NonNull
  public final LinearLayout middleTitleLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RoundConstraintLayout userLayout;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MidBoldTextView nameText;

  @NonNull
  public final IconFontTextView menuButton;

  @NonNull
  public final TextView nameLabel;

  /**
   * Boxed values can be null; the implementation unboxes null as false or 0.
   */
  @Bindable
  public Boolean loading;

  @Bindable
  public Integer titleColor;

  @Bindable
  public View.OnClickListener clickListener;

  /**
   * The views come from resolved binding slots; none are observed fields.
   */
  public LayoutCircleDetailTitleMiddleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, IconFontTextView backIcon,
      IconFontCommonTextView menuIcon, ImageView avatarImage, ImageView authIcon,
      LinearLayout middleTitleLayout, LoadingView loadingView, RoundConstraintLayout userLayout,
      RelativeLayout titleRoot, TextView titleText, MidBoldTextView nameText,
      IconFontTextView menuButton, TextView nameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.menuIcon = menuIcon;
    this.avatarImage = avatarImage;
    this.authIcon = authIcon;
    this.middleTitleLayout = middleTitleLayout;
    this.loadingView = loadingView;
    this.userLayout = userLayout;
    this.titleRoot = titleRoot;
    this.titleText = titleText;
    this.nameText = nameText;
    this.menuButton = menuButton;
    this.nameLabel = nameLabel;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setTitleColor(@Nullable Integer titleColor);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}

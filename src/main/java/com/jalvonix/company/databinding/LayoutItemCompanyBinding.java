package com.jalvonix.company.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import handlers.CompanyItemHandler;

import org.ellalix.widget.PriorityHorLinearLayout;
import org.ellalix.widget.roundedimageview.RoundedImageView;
import org.veltarel.resource.round.RoundConstraintLayout;

/**
 * Holds the views of a company list item: the logo, the two icons at the row's end, the title,
 * subtitle, company name and footer texts. clCompanyInfo and llCompanyContact are taken by the
 * constructor but not stored.
 */
public abstract class LayoutItemCompanyBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView logoImage;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView footerText;

  /**
   * Read on every rebind. Set it through the subclass's setItem so a dirty flag is raised.
   */
  @Bindable
  public CompanyItemHandler item;

  public LayoutItemCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundConstraintLayout clCompanyInfo, RoundedImageView logoImage,
      ImageView firstImage, ImageView secondImage, PriorityHorLinearLayout llCompanyContact,
      TextView titleText, TextView subtitleText, TextView companyText, TextView footerText) {
    // Callers pass 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.companyText = companyText;
    this.footerText = footerText;
  }
}

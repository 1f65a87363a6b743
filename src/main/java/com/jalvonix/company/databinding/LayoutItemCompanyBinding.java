package com.jalvonix.company.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.company.contact.CompanyItemPresenter;

import org.ellalix.widget.PriorityHorLinearLayout;
import org.ellalix.widget.roundedimageview.RoundedImageView;

/**
 * Holds the views of a company list item. llCompanyContact and llCompanyTitle are taken by the
 * constructor but not stored.
 */
public abstract class LayoutItemCompanyBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView logoImage;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView tagsText;

  @NonNull
  public final TextView extraText;

  /**
   * Read on every rebind. Set it through the subclass's setItem so a dirty flag is raised.
   */
  @Bindable
  public CompanyItemPresenter mItem;

  public LayoutItemCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView logoImage, ImageView callIcon, ImageView followIcon,
      PriorityHorLinearLayout llCompanyContact, PriorityHorLinearLayout llCompanyTitle,
      TextView nameText, TextView addressText, TextView tagsText, TextView extraText) {
    // Callers pass 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.callIcon = callIcon;
    this.followIcon = followIcon;
    this.nameText = nameText;
    this.addressText = addressText;
    this.tagsText = tagsText;
    this.extraText = extraText;
  }
}

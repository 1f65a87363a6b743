package com.jalvonix.company.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.company.contact.CollectCompanyItemPresenter;

import org.ellalix.widget.PriorityHorLinearLayout;
import org.ellalix.widget.roundedimageview.RoundedImageView;
import org.veltarel.resource.round.RoundConstraintLayout;

/**
 * Holds the views of a collected-company list item. rclCollectCompany and viewBottomSpace are
 * taken by the constructor but not stored as fields.
 */
public abstract class LayoutItemCollectCompanyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RoundedImageView companyLogo;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final PriorityHorLinearLayout tagsLayout;

  @NonNull
  public final PriorityHorLinearLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View dividerView;

  /**
   * The presenter read on every rebind. Set it through the subclass's setItem, because assigning
   * the field directly raises no dirty flag.
   */
  @Bindable
  public CollectCompanyItemPresenter mItem;

  public LayoutItemCollectCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout, RoundedImageView companyLogo,
      ImageView cancelIcon, ImageView shareIcon, ImageView chatIcon,
      PriorityHorLinearLayout tagsLayout, PriorityHorLinearLayout infoLayout,
      RoundConstraintLayout rclCollectCompany, TextView nameText, TextView descriptionText,
      TextView companyNameText, TextView priceText, TextView labelText, View viewBottomSpace,
      View dividerView) {
    // Callers pass a local field count of 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.companyLogo = companyLogo;
    this.cancelIcon = cancelIcon;
    this.shareIcon = shareIcon;
    this.chatIcon = chatIcon;
    this.tagsLayout = tagsLayout;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.companyNameText = companyNameText;
    this.priceText = priceText;
    this.labelText = labelText;
    this.dividerView = dividerView;
  }
}

/*
 * Exposes a business-card list item's views as final fields set once by the constructor: logo
 * frame and image, certification icon, company name row and text, company-type tag group, and
 * oil-area icon and text. It declares no @Bindable variable, so ItemLayoutBusinessCardBindingImpl
 * has nothing to bind, and any content must be applied through these fields.
 */
package com.landalix.businesscard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.PriorityHorLinearLayout;
import org.ellalix.widget.TagGroup;
import org.veltarel.resource.round.RoundFrameLayout;

public abstract class ItemLayoutBusinessCardBinding extends ViewDataBinding {
  @NonNull
  public final RoundFrameLayout logoLayout;

  @NonNull
  public final IconFontCommonTextView oilAreaIcon;

  @NonNull
  public final ImageView certificationIcon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final PriorityHorLinearLayout companyNameLayout;

  @NonNull
  public final TagGroup companyTypeTags;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView oilAreaText;

  /**
   * Arguments follow this field order, not slot order; the subclass maps slots to them, for
   * example slot 7 to oilAreaIcon and slot 5 to certificationIcon.
   */
  public ItemLayoutBusinessCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundFrameLayout logoLayout, IconFontCommonTextView oilAreaIcon, ImageView certificationIcon,
      ImageView logoImage, PriorityHorLinearLayout companyNameLayout, TagGroup companyTypeTags,
      TextView companyNameText, TextView oilAreaText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoLayout = logoLayout;
    this.oilAreaIcon = oilAreaIcon;
    this.certificationIcon = certificationIcon;
    this.logoImage = logoImage;
    this.companyNameLayout = companyNameLayout;
    this.companyTypeTags = companyTypeTags;
    this.companyNameText = companyNameText;
    this.oilAreaText = oilAreaText;
  }
}

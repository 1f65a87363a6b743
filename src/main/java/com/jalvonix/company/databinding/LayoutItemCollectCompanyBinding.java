/*
 * Holds the views of a collected-company list row and the handler bound to it, so a concrete
 * subclass can fill the row from a CollectCompanyItemHandler. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then keeps each child view in a
 * final field. rclCollectCompany and viewBottomSpace are taken but not kept.
 */
package com.jalvonix.company.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import handlers.CollectCompanyItemHandler;

import org.ellalix.widget.PriorityHorLinearLayout;
import org.ellalix.widget.roundedimageview.RoundedImageView;
import org.veltarel.resource.round.RoundConstraintLayout;

public abstract class LayoutItemCollectCompanyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RoundedImageView itemImage;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final ImageView clickImage;

  @NonNull
  public final ImageView extraImage;

  @NonNull
  public final PriorityHorLinearLayout tagsLayoutFirst;

  @NonNull
  public final PriorityHorLinearLayout tagsLayoutSecond;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View dividerView;

  @Bindable
  public CollectCompanyItemHandler item;

  public LayoutItemCollectCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, RoundedImageView itemImage,
      ImageView actionImage, ImageView clickImage, ImageView extraImage,
      PriorityHorLinearLayout tagsLayoutFirst, PriorityHorLinearLayout tagsLayoutSecond,
      RoundConstraintLayout rclCollectCompany, TextView titleText, TextView nameText,
      TextView companyText, TextView countText, TextView priceText, View viewBottomSpace,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.itemImage = itemImage;
    this.actionImage = actionImage;
    this.clickImage = clickImage;
    this.extraImage = extraImage;
    this.tagsLayoutFirst = tagsLayoutFirst;
    this.tagsLayoutSecond = tagsLayoutSecond;
    this.titleText = titleText;
    this.nameText = nameText;
    this.companyText = companyText;
    this.countText = countText;
    this.priceText = priceText;
    this.dividerView = dividerView;
  }
}

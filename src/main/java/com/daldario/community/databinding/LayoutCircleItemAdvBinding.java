/*
 * Declares typed views for a circle list item: a root ConstraintLayout, an image, author text, a
 * content text view, a view stub, an action button and an arrow icon. It also holds one bindable
 * item variable. Subclasses implement setCircleItem, and getCircleItem returns the stored field,
 * which stays null until it is set.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCircleItemAdvBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView authorText;

  @NonNull
  public final com.daldario.community.widget.CircleItemContentTextView contentText;

  /**
   * ViewStubProxy stands in for the ViewStub. The content it holds is reached through the proxy
   * once the stub is inflated.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy vsCircleItemChangeContent;

  @NonNull
  public final org.veltarel.resource.round.RoundButton actionButton;

  @NonNull
  public final org.veltarel.resource.IconFontTextView arrowIcon;

  @Bindable
  protected app.community.trade.LanreRoModuleItem mCircleItem;

  /**
   * Stores every view reference once. The item variable is not set here, so it starts null.
   */
  protected LayoutCircleItemAdvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView image, android.widget.TextView authorText, com.daldario.community.widget.CircleItemContentTextView contentText, androidx.databinding.ViewStubProxy vsCircleItemChangeContent, org.veltarel.resource.round.RoundButton actionButton, org.veltarel.resource.IconFontTextView arrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.image = image;
    this.authorText = authorText;
    this.contentText = contentText;
    this.vsCircleItemChangeContent = vsCircleItemChangeContent;
    this.actionButton = actionButton;
    this.arrowIcon = arrowIcon;
  }

  public abstract void setCircleItem(@Nullable app.community.trade.LanreRoModuleItem circleItem);

  @Nullable
  public app.community.trade.LanreRoModuleItem getCircleItem() {
    return mCircleItem;
  }
}

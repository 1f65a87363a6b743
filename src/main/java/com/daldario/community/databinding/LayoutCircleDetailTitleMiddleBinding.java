/*
 * Declares typed references to ten views of a title layout: a root, a back icon, title text, a
 * root and a user LinearLayout, two images, name and focus text, and a more icon. No bindable
 * variables are declared, so the class offers view access only.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCircleDetailTitleMiddleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout titleRoot;

  @NonNull
  public final org.veltarel.resource.IconFontTextView ivBack;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.LinearLayout userLayout;

  @NonNull
  public final android.widget.ImageView ivTitleHeadAvatar;

  @NonNull
  public final android.widget.ImageView ivTitleTitleAuthenticate;

  @NonNull
  public final android.widget.TextView tvTitleName;

  @NonNull
  public final android.widget.TextView tvTitleFocus;

  @NonNull
  public final org.veltarel.resource.IconFontTextView ivMore;

  /**
   * The constructor is protected, so only a subclass builds this binding. Each view reference is
   * final and assigned once here, in the order the parameters arrive.
   */
  protected LayoutCircleDetailTitleMiddleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout titleRoot, org.veltarel.resource.IconFontTextView ivBack, android.widget.TextView titleText, android.widget.LinearLayout rootLayout, android.widget.LinearLayout userLayout, android.widget.ImageView ivTitleHeadAvatar, android.widget.ImageView ivTitleTitleAuthenticate, android.widget.TextView tvTitleName, android.widget.TextView tvTitleFocus, org.veltarel.resource.IconFontTextView ivMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleRoot = titleRoot;
    this.ivBack = ivBack;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.userLayout = userLayout;
    this.ivTitleHeadAvatar = ivTitleHeadAvatar;
    this.ivTitleTitleAuthenticate = ivTitleTitleAuthenticate;
    this.tvTitleName = tvTitleName;
    this.tvTitleFocus = tvTitleFocus;
    this.ivMore = ivMore;
  }

}

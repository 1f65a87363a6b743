/*
 * Holds typed references to the views of a community detail header (avatar, name, follow and time
 * labels, content text, single or grid images, plate and comment title) so callers can reach them
 * without repeated lookups. A subclass constructor passes in the already-inflated views, and this
 * class hands the root and binding state to ViewDataBinding before storing each view.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Being abstract, it adds no binding behaviour; the public final fields can be read but never
 * reassigned after construction.
 */
public abstract class LayoutCommunityDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llHeadContent;

  @NonNull
  public final android.widget.LinearLayout statusLayout;

  @NonNull
  public final android.widget.ImageView ivHeadAvatar;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.ImageView ivAuthenticate;

  @NonNull
  public final android.widget.TextView tvFocus;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvCompanyName;

  /**
   * Typed only as View, so just base View methods apply here without a cast.
   */
  @NonNull
  public final android.view.View viewTypeTag;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final com.daldario.community.widget.CircleLimitImageView civDetailSingleImage;

  @NonNull
  public final com.lzy.ninegrid.NineGridView ngvDetailCommunityImg;

  @NonNull
  public final android.widget.TextView tvPlate;

  @NonNull
  public final android.widget.TextView tvCommentTitle;

  /**
   * Many parameters share the TextView type, so swapping two arguments still compiles but wires
   * the wrong view into a field.
   */
  protected LayoutCommunityDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llHeadContent, android.widget.LinearLayout statusLayout, android.widget.ImageView ivHeadAvatar, android.widget.TextView tvName, android.widget.ImageView ivAuthenticate, android.widget.TextView tvFocus, android.widget.TextView tvTime, android.widget.TextView tvCompanyName, android.view.View viewTypeTag, android.widget.TextView tvContent, com.daldario.community.widget.CircleLimitImageView civDetailSingleImage, com.lzy.ninegrid.NineGridView ngvDetailCommunityImg, android.widget.TextView tvPlate, android.widget.TextView tvCommentTitle) {
    // Java requires the superclass call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeadContent = llHeadContent;
    this.statusLayout = statusLayout;
    this.ivHeadAvatar = ivHeadAvatar;
    this.tvName = tvName;
    this.ivAuthenticate = ivAuthenticate;
    this.tvFocus = tvFocus;
    this.tvTime = tvTime;
    this.tvCompanyName = tvCompanyName;
    this.viewTypeTag = viewTypeTag;
    this.tvContent = tvContent;
    this.civDetailSingleImage = civDetailSingleImage;
    this.ngvDetailCommunityImg = ngvDetailCommunityImg;
    this.tvPlate = tvPlate;
    this.tvCommentTitle = tvCommentTitle;
  }

}

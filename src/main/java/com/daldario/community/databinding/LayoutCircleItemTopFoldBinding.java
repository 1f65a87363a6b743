/*
 * Declares the views of a folded, pinned circle item and the LanreRoItem model they show.
 * LayoutCircleItemTopFoldBindingImpl fills the view fields through this constructor and implements
 * setModel.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCircleItemTopFoldBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout flTopItem;

  @NonNull
  public final android.widget.ImageView ivFoldTopFlag;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvContentMore;

  @NonNull
  public final com.daldario.community.widget.CircleItemContentTextView tvTextContent;

  @NonNull
  public final org.veltarel.resource.IconFontTextView icCircleFoldMore;

  @Bindable
  protected app.community.trade.LanreRoItem mModel;

  protected LayoutCircleItemTopFoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout flTopItem, android.widget.ImageView ivFoldTopFlag, android.widget.ImageView ivAvatar, android.widget.TextView tvContentMore, com.daldario.community.widget.CircleItemContentTextView tvTextContent, org.veltarel.resource.IconFontTextView icCircleFoldMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTopItem = flTopItem;
    this.ivFoldTopFlag = ivFoldTopFlag;
    this.ivAvatar = ivAvatar;
    this.tvContentMore = tvContentMore;
    this.tvTextContent = tvTextContent;
    this.icCircleFoldMore = icCircleFoldMore;
  }

  /**
   * Implementations store the model and schedule a rebind. A null model leaves the views unchanged
   * at the next pass.
   */
  public abstract void setModel(@Nullable app.community.trade.LanreRoItem model);

  @Nullable
  public app.community.trade.LanreRoItem getModel() {
    return mModel;
  }
}

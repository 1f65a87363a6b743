package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_shop_commodity_comment: the views and variables its callers use. */
public abstract class LayoutShopCommodityCommentBinding extends ViewDataBinding {
  /** The stub a photo comment inflates its image grid into. */
  @NonNull
  public final androidx.databinding.ViewStubProxy vsCommentItemChangeContent;

  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.TextView nickText;

  @NonNull
  public final android.widget.TextView timeText;

  @NonNull
  public final android.widget.TextView contentText;

  @Bindable
  protected shop.comment.CommentItem mCommentItem;

  protected LayoutShopCommodityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.databinding.ViewStubProxy vsCommentItemChangeContent, android.widget.ImageView avatarImage,
      android.widget.TextView nickText, android.widget.TextView timeText, android.widget.TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vsCommentItemChangeContent = vsCommentItemChangeContent;
    this.avatarImage = avatarImage;
    this.nickText = nickText;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  public abstract void setCommentItem(@Nullable shop.comment.CommentItem commentItem);

  @Nullable
  public shop.comment.CommentItem getCommentItem() {
    return mCommentItem;
  }

  @NonNull
  public static LayoutShopCommodityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_shop_commodity_comment, root, attachToRoot);
  }

  @NonNull
  public static LayoutShopCommodityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_shop_commodity_comment, null, false);
  }

  public static LayoutShopCommodityCommentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

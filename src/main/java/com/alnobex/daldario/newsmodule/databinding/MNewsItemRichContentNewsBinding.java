package com.alnobex.daldario.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of m_news_item_rich_content_news: the views and variables its callers use. */
public abstract class MNewsItemRichContentNewsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View coverImage;

  @NonNull
  public final android.widget.TextView showTimeText;

  @NonNull
  public final android.widget.TextView titleText;

  protected MNewsItemRichContentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View coverImage,
      android.widget.TextView showTimeText,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.showTimeText = showTimeText;
    this.titleText = titleText;
  }

  @NonNull
  public static MNewsItemRichContentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.m_news_item_rich_content_news, root, attachToRoot);
  }

  @NonNull
  public static MNewsItemRichContentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.m_news_item_rich_content_news, null, false);
  }

  public static MNewsItemRichContentNewsBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package com.alnobex.daldario.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of m_news_fragment_news_rich_content: the views and variables its callers use. */
public abstract class MNewsFragmentNewsRichContentBinding extends ViewDataBinding {
  protected MNewsFragmentNewsRichContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MNewsFragmentNewsRichContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.m_news_fragment_news_rich_content, root, attachToRoot);
  }

  @NonNull
  public static MNewsFragmentNewsRichContentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.m_news_fragment_news_rich_content, null, false);
  }

  public static MNewsFragmentNewsRichContentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

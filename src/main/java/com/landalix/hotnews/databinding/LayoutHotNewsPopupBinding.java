/*
 * Gives non-null access to the popup's close icon, list, title and title divider, and inflates
 * layout_hot_news_popup without a parent. The one-argument inflate supplies DataBindingUtil's
 * default component. The two-argument form calls inflateInternal with a null parent and
 * attachToRoot false, so the caller must place the returned binding's root in a window or
 * container itself.
 */
package com.landalix.hotnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.HotNewsLayoutRes;

import org.ellalix.widget.IconFontCommonTextView;

public abstract class LayoutHotNewsPopupBinding extends ViewDataBinding {
  @NonNull
  public final IconFontCommonTextView ivClose;

  @NonNull
  public final RecyclerView rvHotNewsList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTitleLine;

  public LayoutHotNewsPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontCommonTextView ivClose, RecyclerView rvHotNewsList, TextView tvTitle,
      View viewTitleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvHotNewsList = rvHotNewsList;
    this.tvTitle = tvTitle;
    this.viewTitleLine = viewTitleLine;
  }

  @NonNull
  public static LayoutHotNewsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHotNewsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the root element's layout params at
    // inflate time.
    return ViewDataBinding.<LayoutHotNewsPopupBinding>inflateInternal(inflater, HotNewsLayoutRes.layout_hot_news_popup, null, false, component);
  }
}

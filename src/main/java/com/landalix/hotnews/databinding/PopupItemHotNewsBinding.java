/*
 * Exposes the rounded content frame and two text views of popup_item_hot_news as non-null fields,
 * with the same field names as ItemHotNewsBinding but built from a separate layout. Static inflate
 * methods create the layout and return the binding. The three-argument form supplies
 * DataBindingUtil's default component and passes to the four-argument form, which attaches to the
 * given parent only when attachToRoot is true.
 */
package com.landalix.hotnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.HotNewsLayoutRes;

import org.veltarel.resource.round.RoundFrameLayout;

public abstract class PopupItemHotNewsBinding extends ViewDataBinding {
  @NonNull
  public final RoundFrameLayout rflHotContent;

  @NonNull
  public final TextView tvHotContent;

  @NonNull
  public final TextView tvNewBadge;

  public PopupItemHotNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundFrameLayout rflHotContent, TextView tvHotContent, TextView tvNewBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rflHotContent = rflHotContent;
    this.tvHotContent = tvHotContent;
    this.tvNewBadge = tvNewBadge;
  }

  @NonNull
  public static PopupItemHotNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, for example when the caller adds the item view to a list itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupItemHotNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_item_hot_news, not item_hot_news, as this binding's own class.
    return ViewDataBinding.<PopupItemHotNewsBinding>inflateInternal(inflater, HotNewsLayoutRes.popup_item_hot_news, root, attachToRoot, component);
  }
}

/*
 * Exposes the rounded content frame and the two text views of item_hot_news as non-null fields,
 * and offers static inflate methods that create the layout and return its binding. The
 * three-argument inflate fills in DataBindingUtil's default component and passes to the
 * four-argument form. That form asks inflateInternal to inflate item_hot_news under the given
 * parent, attaching the new view only when attachToRoot is true.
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

public abstract class ItemHotNewsBinding extends ViewDataBinding {
  @NonNull
  public final RoundFrameLayout rflHotContent;

  @NonNull
  public final TextView tvHotContent;

  @NonNull
  public final TextView tvNewBadge;

  public ItemHotNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundFrameLayout rflHotContent, TextView tvHotContent, TextView tvNewBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rflHotContent = rflHotContent;
    this.tvHotContent = tvHotContent;
    this.tvNewBadge = tvNewBadge;
  }

  @NonNull
  public static ItemHotNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. Then there is no parent to attach to, and the caller adds the returned
    // binding's root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_hot_news and returns its binding as this binding's own class.
    return ViewDataBinding.<ItemHotNewsBinding>inflateInternal(inflater, HotNewsLayoutRes.item_hot_news, root, attachToRoot, component);
  }
}

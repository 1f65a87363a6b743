/*
 * Base binding for the load-more layout. It exposes the loading indicator, the clickable root and
 * the hint text view as fields, and holds the LoadMoreViewModel set on it. The subclass fills
 * these fields from the mapped views and does the binding.
 */
package com.mitafen.oilpagearchiteture.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitafen.bindingadapter.LoadMoreViewModel;

import org.ellalix.widget.LoadingView;

public abstract class AutoloadLoadMore1Binding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView textView;

  @Bindable
  public LoadMoreViewModel viewModel;

  public AutoloadLoadMore1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loadingView, RelativeLayout layoutRoot, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.layoutRoot = layoutRoot;
    this.textView = textView;
  }
}

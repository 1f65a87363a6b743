/*
 * Base binding for the title bar refresh layout. It exposes the loading indicator and holds the
 * TitleBarRefreshViewModel; the icon view and the binding logic live in the subclass.
 */
package com.mitafen.oilpagearchiteture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitafen.bindingadapter.titlebar.TitleBarRefreshViewModel;

import org.ellalix.widget.LoadingView;

public abstract class TitlebarRightRefreshBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  @Bindable
  public TitleBarRefreshViewModel viewModel;

  public TitlebarRightRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }
}

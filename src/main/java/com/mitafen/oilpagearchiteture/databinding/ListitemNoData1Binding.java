/*
 * Base binding for the no-data list item layout. It exposes the container and the message text
 * view as fields and holds the NoDataViewModel set on it. The subclass fills these from the mapped
 * views and writes them.
 */
package com.mitafen.oilpagearchiteture.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitafen.bindingadapter.NoDataViewModel;

public abstract class ListitemNoData1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textView;

  @Bindable
  public NoDataViewModel viewModel;

  public ListitemNoData1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textView = textView;
  }
}

/*
 * Declares what callers see of the horizontal tip item layout: its single TextView, tipView, and
 * the bindable string mText that the implementing class writes into it.
 */
package com.syrotro.im.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemImSendHorTipBinding extends ViewDataBinding {

  @NonNull
  public final TextView tipView;

  @Bindable
  public String mText;

  public LayoutItemImSendHorTipBinding(Object bindingComponent, View root, int localFieldCount,
      TextView tipView) {
    super(bindingComponent, root, localFieldCount);
    this.tipView = tipView;
  }
}

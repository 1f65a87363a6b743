/*
 * Holds the four views of a shop or order message row (root layout, bold title, name and time)
 * that a subclass constructor hands in, plus the MessageShopItemViewModel being shown.
 * getViewModel only returns the model stored in mViewModel.
 */
package com.daldario.oilmessage.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daldario.oilmessage.viewmodels.MessageShopItemViewModel;

import org.ellalix.widget.MidBoldTextView;

public abstract class LayoutItemShopOrOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MidBoldTextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * This is null until a model is stored. getViewModel returns it as-is, null included.
   */
  @Bindable
  public MessageShopItemViewModel mViewModel;

  public LayoutItemShopOrOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, MidBoldTextView titleText, TextView nameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Nullable
  public MessageShopItemViewModel getViewModel() {
    return mViewModel;
  }
}

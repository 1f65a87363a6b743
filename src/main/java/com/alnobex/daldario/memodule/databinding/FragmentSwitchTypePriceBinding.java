/*
 * Declares the buy, now and sell price forms and the title bar of the price type switching screen,
 * with no bindable variable. The constructor stores the views a subclass passes in after the local
 * field count.
 */
package com.alnobex.daldario.memodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;
import com.component.publicform.PublicForm;

public abstract class FragmentSwitchTypePriceBinding extends ViewDataBinding {
  @NonNull
  public final PublicForm buyPriceForm;

  @NonNull
  public final PublicForm nowPriceForm;

  @NonNull
  public final PublicForm sellPriceForm;

  @NonNull
  public final TitleActionBar titleBar;

  public FragmentSwitchTypePriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PublicForm buyPriceForm, PublicForm nowPriceForm, PublicForm sellPriceForm,
      TitleActionBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyPriceForm = buyPriceForm;
    this.nowPriceForm = nowPriceForm;
    this.sellPriceForm = sellPriceForm;
    this.titleBar = titleBar;
  }
}

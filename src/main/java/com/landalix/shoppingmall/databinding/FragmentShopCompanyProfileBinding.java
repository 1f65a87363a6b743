/*
 * Declares a binding that exposes one bindable String title, with a getter over the protected
 * field and an abstract setter for a subclass to implement.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShopCompanyProfileBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  public FragmentShopCompanyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}

/*
 * Abstract binding for the search result item, holding the search text and leaving its setter to
 * LayoutItemSearchResultBindingImpl.
 */
package com.syrotro.addresswheelview.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemSearchResultBinding extends ViewDataBinding {
  /**
   * Set it through setSearchText; a direct write is not flagged and does not refresh the view.
   */
  @Bindable
  public String mSearchText;

  public LayoutItemSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSearchText(@Nullable String searchText);

  @Nullable
  public String getSearchText() {
    return mSearchText;
  }
}

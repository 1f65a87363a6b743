/*
 * Holds a public root view that getRoot returns as is; the field is assigned directly, not through
 * a constructor.
 */
package com.veltarel.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SearchLayoutStockViewBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Exposes a FrameLayout as the root of a view binding, and getRoot returns whatever the public
 * rootView field holds.
 */
package com.veltarel.search.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityGkdSearchBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}

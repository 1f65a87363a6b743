/*
 * Holds the sale header's title, arrow, container and item list views, each passed once through
 * the constructor and kept final. It also has a nullable Boolean selected flag, which subclasses
 * update through setSelected.
 */
package com.landalix.refinery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.ellalix.widget.IconFontCommonTextView;
import org.veltarel.resource.round.RoundLinearLayout;

public abstract class FragmentRefinerySaleHeaderBinding extends ViewDataBinding {

  @Bindable
  public Boolean selected;

  @NonNull
  public final IconFontCommonTextView titleView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RoundLinearLayout containerLayout;

  @NonNull
  public final RecyclerView itemList;

  /**
   * The local field count goes straight to the base class, which sizes its observed-field slots
   * from it.
   */
  public FragmentRefinerySaleHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconFontCommonTextView titleView, ImageView arrowIcon,
      RoundLinearLayout containerLayout, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.arrowIcon = arrowIcon;
    this.containerLayout = containerLayout;
    this.itemList = itemList;
  }

  public abstract void setSelected(@Nullable Boolean flag);

}

package com.alnobex.daldario.quotemodule.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.component.oiltitlebar.TitleActionBar;

/**
 * Binding for the quote detail edit screen; only the two included label items, the lower container
 * and the two grids are kept as fields.
 */
public abstract class FragmentQuoteDetailEditBinding extends ViewDataBinding {
  @NonNull
  public final ItemCusLableBinding curLableItem;

  @NonNull
  public final LinearLayout llBelow;

  @NonNull
  public final ItemCusLableBinding addLableItem;

  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final RecyclerView rvGridBelow;

  public FragmentQuoteDetailEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemCusLableBinding curLableItem, LinearLayout llBelow,
      ItemCusLableBinding addLableItem, RecyclerView rvGrid, RecyclerView rvGridBelow,
      ScrollView scrollView, LinearLayout subscribeMainLayout, FrameLayout swipeOverlay,
      TitleActionBar titleBar, TextView tvAddLable, TextView tvCurLable) {
    // The scroll view, overlay, title bar and label text views are passed in but not stored, so
    // they stay reachable only through the view tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.curLableItem = curLableItem;
    this.llBelow = llBelow;
    this.addLableItem = addLableItem;
    this.rvGrid = rvGrid;
    this.rvGridBelow = rvGridBelow;
  }
}

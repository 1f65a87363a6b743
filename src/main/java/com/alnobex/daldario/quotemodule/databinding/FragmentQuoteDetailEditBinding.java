/*
 * Holds typed references to the views of a quote detail editing layout for data binding. The
 * constructor receives the views of that layout and hands the binding component, root view and
 * local field count to ViewDataBinding. It keeps two label bindings, one linear container and two
 * recycler views as public final fields.
 */
package com.alnobex.daldario.quotemodule.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.daldario.widget.CandlestickChartView;
import com.alnobex.daldario.widget.SizeAdjustSeekBar;
import com.component.oiltitlebar.TitleActionBar;
import com.veltarel.oilwdiget.GkdRadioButton;

/**
 * Being abstract, instances come only from a concrete subclass that supplies every view to the
 * constructor.
 */
public abstract class FragmentQuoteDetailEditBinding extends ViewDataBinding {
  @NonNull
  public final ItemCusLableBinding firstLabel;

  @NonNull
  public final LinearLayout llBelow;

  @NonNull
  public final ItemCusLableBinding secondLabel;

  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final RecyclerView rvGridBelow;

  public FragmentQuoteDetailEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CandlestickChartView candlestickChart, ItemCusLableBinding firstLabel,
      GkdRadioButton grbHollowKLine, GkdRadioButton grbSoldKLine, ImageView ivHollowKLine,
      ImageView ivSoldKLine, LinearLayout llBelow, ItemCusLableBinding secondLabel,
      RecyclerView rvGrid, RecyclerView rvGridBelow, NestedScrollView scrollView,
      SizeAdjustSeekBar sizeAdjustSeekbar, LinearLayout subscribeMainLayout,
      FrameLayout swipeOverlay, ToggleButton tgbNowPriceLine, TitleActionBar titleBar,
      TextView tvAddLable, TextView tvCurLable, TextView tvHollowKLine,
      TextView tvNowPriceLineDesc, TextView tvNowPriceLineFlag, TextView tvSoldKLine) {
    // The chart, the line style choices, the scroll view, overlay, title bar and label text views
    // are passed in but not stored, so they stay reachable only through the view tree.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned once here, so callers must not expect to swap a view later;
    // the NonNull marks promise that every stored argument is non-null.
    this.firstLabel = firstLabel;
    this.llBelow = llBelow;
    this.secondLabel = secondLabel;
    this.rvGrid = rvGrid;
    this.rvGridBelow = rvGridBelow;
  }
}

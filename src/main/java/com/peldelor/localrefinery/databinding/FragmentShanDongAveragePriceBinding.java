/*
 * Holds the views of a title card with a list as public final fields: two images, two labels and a
 * RecyclerView. The layout declares no bindable variables, so the type only stores what a subclass
 * constructor passes in, and callers fill the list and labels directly.
 */
package com.peldelor.localrefinery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentShanDongAveragePriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleCardFlag;

  @NonNull
  public final ImageView ivTitleCardMore;

  @NonNull
  public final RecyclerView rvAverageList;

  @NonNull
  public final TextView tvTitleCardFlag;

  @NonNull
  public final TextView tvTitleCardMore;

  public FragmentShanDongAveragePriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTitleCardFlag, ImageView ivTitleCardMore,
      RecyclerView rvAverageList, TextView tvTitleCardFlag, TextView tvTitleCardMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleCardFlag = ivTitleCardFlag;
    this.ivTitleCardMore = ivTitleCardMore;
    this.rvAverageList = rvAverageList;
    this.tvTitleCardFlag = tvTitleCardFlag;
    this.tvTitleCardMore = tvTitleCardMore;
  }
}

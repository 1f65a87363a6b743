/*
 * Abstract binding for the report card layout that holds its image, text and list child views. The
 * subclass constructor finds these views with mapBindings and passes them in.
 */
package com.landalix.exclusivereport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentExclusiveReportCardBinding extends ViewDataBinding {
  public FragmentExclusiveReportCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTitleCardFlag, RecyclerView rvAverageList,
      TextView tvTitleCardFlag) {
    // The subclass passes 0 here, because the layout has no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleCardFlag = ivTitleCardFlag;
    this.rvAverageList = rvAverageList;
    this.tvTitleCardFlag = tvTitleCardFlag;
  }

  @NonNull
  public final ImageView ivTitleCardFlag;

  @NonNull
  public final RecyclerView rvAverageList;

  @NonNull
  public final TextView tvTitleCardFlag;
}

/*
 * Abstract binding for one report list item. It holds six child views and an item that the
 * subclass reads to fill the title and subtitle texts. Views are passed in after the subclass
 * finds them in the layout.
 */
package com.landalix.exclusivereport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import model.ExclusiveReportItem;

public abstract class LayoutItemKindReportBinding extends ViewDataBinding {
  public LayoutItemKindReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnExclusiveReportDateMore,
      org.ellalix.widget.IconFontCommonTextView btnExclusiveReportMore,
      ImageView ivExclusiveReportBg, ImageView ivExclusiveReportFlag,
      TextView tvExclusiveReportDate, TextView tvExclusiveReportFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter names do not match the fields: the first TextView argument becomes tvTitle and the
    // fifth becomes tvSubtitle, which the subclass fills from bindings[2] and bindings[1].
    this.tvTitle = btnExclusiveReportDateMore;
    this.btnExclusiveReportMore = btnExclusiveReportMore;
    this.ivExclusiveReportBg = ivExclusiveReportBg;
    this.ivExclusiveReportFlag = ivExclusiveReportFlag;
    this.tvSubtitle = tvExclusiveReportDate;
    this.tvExclusiveReportFlag = tvExclusiveReportFlag;
  }

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView btnExclusiveReportMore;

  @NonNull
  public final ImageView ivExclusiveReportBg;

  @NonNull
  public final ImageView ivExclusiveReportFlag;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvExclusiveReportFlag;

  /**
   * Written by setItem in the subclass and read in executeBindings; it may be null.
   */
  @Bindable
  public ExclusiveReportItem item;
}

package com.landalix.exclusivereport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of layout_item_kind_report_news: its views and variables, as LayoutItemKindReportNewsBindingImpl fills them. */
public abstract class LayoutItemKindReportNewsBinding extends ViewDataBinding {
  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftExclusiveReportDateMore;

  @NonNull
  public final org.ellalix.widget.IconFontCommonTextView iftLookExclusiveReportMore;

  @NonNull
  public final android.widget.ImageView ivExclusiveReportBg;

  @NonNull
  public final android.widget.ImageView ivExclusiveReportFlag;

  @NonNull
  public final android.widget.LinearLayout llLookExclusiveReportMore;

  @NonNull
  public final org.ellalix.widget.RedPointView redNewsExclusiveReport;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvExclusiveReportFlag;

  @NonNull
  public final android.widget.TextView tvLookExclusiveReportMore;

  @Bindable
  public model.ExclusiveReportItem item;

  protected LayoutItemKindReportNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.ellalix.widget.IconFontCommonTextView iftExclusiveReportDateMore,
      org.ellalix.widget.IconFontCommonTextView iftLookExclusiveReportMore,
      android.widget.ImageView ivExclusiveReportBg,
      android.widget.ImageView ivExclusiveReportFlag,
      android.widget.LinearLayout llLookExclusiveReportMore,
      org.ellalix.widget.RedPointView redNewsExclusiveReport,
      android.widget.TextView tvSubtitle,
      android.widget.TextView tvTitle,
      android.widget.TextView tvExclusiveReportFlag,
      android.widget.TextView tvLookExclusiveReportMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iftExclusiveReportDateMore = iftExclusiveReportDateMore;
    this.iftLookExclusiveReportMore = iftLookExclusiveReportMore;
    this.ivExclusiveReportBg = ivExclusiveReportBg;
    this.ivExclusiveReportFlag = ivExclusiveReportFlag;
    this.llLookExclusiveReportMore = llLookExclusiveReportMore;
    this.redNewsExclusiveReport = redNewsExclusiveReport;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvExclusiveReportFlag = tvExclusiveReportFlag;
    this.tvLookExclusiveReportMore = tvLookExclusiveReportMore;
  }


  @NonNull
  public static LayoutItemKindReportNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_kind_report_news, root, attachToRoot);
  }

  @NonNull
  public static LayoutItemKindReportNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.layout_item_kind_report_news, null, false);
  }

  public static LayoutItemKindReportNewsBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

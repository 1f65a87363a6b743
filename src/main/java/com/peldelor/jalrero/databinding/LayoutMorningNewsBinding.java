/*
 * Abstract data-binding holder for a morning news layout: the constructor keeps four child views
 * as final fields, and the two @Bindable variables are meant to be changed through the abstract
 * setters, which a concrete binding subclass implements.
 */
package com.peldelor.jalrero.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.ellalix.widget.RedPointView;

public abstract class LayoutMorningNewsBinding extends ViewDataBinding {
  @Bindable
  public int mFlagVisibility;

  @Bindable
  public String mNewsText;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RedPointView redPoint;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView newsTextView;

  public LayoutMorningNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flag, ImageView ivIcon, RedPointView redPoint, TextView timeTextView,
      TextView newsTextView, TextView tvOfficeMorningNews, View viewLineMorning) {
    // The base ViewDataBinding receives the binding component, root view and local field count
    // before any child view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.redPoint = redPoint;
    this.timeTextView = timeTextView;
    this.newsTextView = newsTextView;
  }

  /**
   * Subclasses decide how a new value reaches the views.
   */
  public abstract void setFlagVisibility(int flagVisibility);

  public abstract void setNewsText(@Nullable String newsText);
}

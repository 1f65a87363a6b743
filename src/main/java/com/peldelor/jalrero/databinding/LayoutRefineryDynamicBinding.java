/*
 * Declares the abstract binding for a refinery card: a red point view, a text view, and two
 * bindable values, a headline string and a visibility int.
 */
package com.peldelor.jalrero.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.ellalix.widget.RedPointView;

public abstract class LayoutRefineryDynamicBinding extends ViewDataBinding {
  @NonNull
  public final RedPointView redPoint;

  @NonNull
  public final TextView dynamicText;

  /**
   * The subclass's executeBindings reads only the visibility, so this value reaches no view.
   */
  @Bindable
  public String mHeadline;

  @Bindable
  public int mFlagVisibility;

  public LayoutRefineryDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RedPointView redPoint, TextView dynamicText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redPoint = redPoint;
    this.dynamicText = dynamicText;
  }
}

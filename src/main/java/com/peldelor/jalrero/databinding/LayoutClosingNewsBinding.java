/*
 * Declares the closing-news layout's views and two bindable values: the text shown in the marquee
 * view and the visibility applied to the red point. Both values are set only through the abstract
 * setters, which the subclass turns into dirty bits and a rebind request.
 */
package com.peldelor.jalrero.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.OpzMarqueeTextView;
import org.ellalix.widget.RedPointView;

public abstract class LayoutClosingNewsBinding extends ViewDataBinding {
  @NonNull
  public final IconFontCommonTextView icon;

  @NonNull
  public final ImageView closingFlagIcon;

  @NonNull
  public final TextView closingFlagText;

  @NonNull
  public final View closingLine;

  @NonNull
  public final OpzMarqueeTextView focusTarget;

  @NonNull
  public final RedPointView redPoint;

  /**
   * Applied with View.setVisibility, so it must be one of View.VISIBLE, View.INVISIBLE or
   * View.GONE.
   */
  @Bindable
  public int mClosingNewsVisibility;

  @Bindable
  public String mClosingNewsText;

  /**
   * The parameter order differs from the field order. The subclass passes slots 6, 3, 1, 4, 2 and
   * 5, in that order.
   */
  public LayoutClosingNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontCommonTextView icon, ImageView closingFlagIcon, RedPointView redPoint,
      TextView closingFlagText, OpzMarqueeTextView focusTarget, View closingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.closingFlagIcon = closingFlagIcon;
    this.closingFlagText = closingFlagText;
    this.closingLine = closingLine;
    this.focusTarget = focusTarget;
    this.redPoint = redPoint;
  }

  public abstract void setClosingNewsText(@Nullable String closingNewsText);

  public abstract void setClosingNewsVisibility(int closingNewsVisibility);
}

/*
 * Declares the abstract binding for a trade card: six non-null views and a bindable int that holds
 * the red point's visibility. All views are final and are passed in once through the constructor.
 */
package com.peldelor.jalrero.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.ellalix.widget.CustomerViewFlipper;
import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.RedPointView;

public abstract class LayoutOilPetrochemicalTradeBinding extends ViewDataBinding {
  @NonNull
  public final CustomerViewFlipper flipper;

  @NonNull
  public final IconFontCommonTextView nextIcon;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final RedPointView redPoint;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final ImageView trailingIcon;

  @Bindable
  public int mFlagVisibility;

  /**
   * The parameter order must match the casts in the subclass constructor, which takes each view
   * from a different slot of the mapped array; for example, the flipper comes from 6 and
   * trailingIcon from 3.
   */
  public LayoutOilPetrochemicalTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomerViewFlipper flipper, IconFontCommonTextView nextIcon, ImageView flagIcon,
      RedPointView redPoint, TextView nextText, ImageView trailingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flipper = flipper;
    this.nextIcon = nextIcon;
    this.flagIcon = flagIcon;
    this.redPoint = redPoint;
    this.nextText = nextText;
    this.trailingIcon = trailingIcon;
  }
}

/*
 * Abstract binding for the selected-region result item, holding cancelIcon and the result text.
 * The other views and the setter live in LayoutItemRegionSelectResultBindingImpl.
 */
package com.syrotro.addresswheelview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.ellalix.widget.IconFontCommonTextView;

public abstract class LayoutItemRegionSelectResultBinding extends ViewDataBinding {
  @NonNull
  public final IconFontCommonTextView cancelIcon;

  /**
   * Read by executeBindings to fill resultTextView; set it through setResultText so the change is
   * flagged.
   */
  @Bindable
  public String mResultText;

  public LayoutItemRegionSelectResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconFontCommonTextView cancelIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelIcon = cancelIcon;
  }
}

/*
 * Holds the three views of a detail menu item (root row, icon text and name text) plus the bound
 * CommunityDetailMenuModel, and leaves the binding logic to a subclass.
 */
package com.daldario.community.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daldario.community.model.CommunityDetailMenuModel;

import org.ellalix.widget.IconFontCommonTextView;

public abstract class LayoutCommunityDetailItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final IconFontCommonTextView iconText;

  @NonNull
  public final TextView menuName;

  /**
   * Written by the subclass's setMenuModel and read back through getMenuModel; it stays null until
   * a model is set.
   */
  @Bindable
  public CommunityDetailMenuModel mMenuModel;

  /**
   * Views arrive already resolved from the subclass's binding array, in root, icon, name order.
   */
  public LayoutCommunityDetailItemMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, IconFontCommonTextView iconText,
      TextView menuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconText = iconText;
    this.menuName = menuName;
  }

  @Nullable
  public CommunityDetailMenuModel getMenuModel() {
    return mMenuModel;
  }
}

package org.veltarel.quotetop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of item_layout_quick_sp_entry: the views and variables its callers use. */
public abstract class ItemLayoutQuickSpEntryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView lcjgIcon;

  @NonNull
  public final android.widget.TextView lcjgText;

  @NonNull
  public final android.widget.TextView operationLabel;

  protected ItemLayoutQuickSpEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView lcjgIcon,
      android.widget.TextView lcjgText,
      android.widget.TextView operationLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lcjgIcon = lcjgIcon;
    this.lcjgText = lcjgText;
    this.operationLabel = operationLabel;
  }

  @NonNull
  public static ItemLayoutQuickSpEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutRes.item_layout_quick_sp_entry, root, attachToRoot);
  }

  @NonNull
  public static ItemLayoutQuickSpEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutRes.item_layout_quick_sp_entry, null, false);
  }

  public static ItemLayoutQuickSpEntryBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

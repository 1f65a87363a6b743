/*
 * Declares the title-item binding: a divider and three text views taken from the layout, three
 * bindable strings, and static inflate methods that build the matching binding from the
 * remind_title_item layout.
 */
package com.veltarel.convenience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class RemindTitleItemBinding
  extends ViewDataBinding
{
  @NonNull
  public final View dividerLine;
  @NonNull
  public final TextView styleView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;
  @Bindable
  public String mTitle;
  @Bindable
  public String mStyle;
  @Bindable
  public String mSubtitle;

  public RemindTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerLine, TextView styleView, TextView titleView, TextView subtitleView)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.styleView = styleView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setTitle(@Nullable String paramString);

  public abstract void setStyle(@Nullable String paramString);

  public abstract void setSubtitle(@Nullable String paramString);

  @NonNull
  public static RemindTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    // Uses the app-wide default binding component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemindTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // inflateInternal inflates remind_title_item and returns its binding, and the cast holds only
    // while that layout's binding is of this type.
    return (RemindTitleItemBinding)inflateInternal(inflater, LayoutIds.remind_title_item, root, attachToRoot, component);
  }
}

/*
 * Declares the views and bindable values of the device dynamic detail screen. These are a title
 * bar, three text views for title, content and time, and a list state and retry listener that the
 * concrete binding passes to an included status layout. The abstract setters are left for the
 * concrete binding to implement.
 */
package com.landalix.refinerydynamic.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout.ErrorClickListener;

public abstract class ActivityDeviceDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitleActionBar titleBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView timeView;

  @Bindable
  public String title;

  @Bindable
  public ErrorClickListener networkState;

  @Bindable
  public String content;

  @Bindable
  public ListState dynamicState;

  @Bindable
  public String time;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The four views arrive already located by
   * the subclass and are stored as given.
   */
  public ActivityDeviceDynamicDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleActionBar titleBar, TextView titleView, TextView contentView,
      TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.titleView = titleView;
    this.contentView = contentView;
    this.timeView = timeView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setNetworkState(@Nullable ErrorClickListener networkState);

  public abstract void setContent(@Nullable String content);

  public abstract void setDynamicState(@Nullable ListState dynamicState);

  public abstract void setTime(@Nullable String time);
}

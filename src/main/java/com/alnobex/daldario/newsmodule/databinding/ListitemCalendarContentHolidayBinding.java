/*
 * Abstract binding for one calendar holiday list row, exposing its image, title, time and status
 * views and the bound view model. A generated implementation subclass supplies the views and
 * performs the binding.
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.presenters.CalendarContentHolidayViewModel;

public abstract class ListitemCalendarContentHolidayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final View statusView;

  /**
   * Current view model, possibly null; it is read on each rebind.
   */
  @Bindable
  public CalendarContentHolidayViewModel mViewModel;

  /**
   * Stores the located child views; the slot count and the binding work belong to the subclass.
   */
  public ListitemCalendarContentHolidayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView titleView, TextView timeView,
      View statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.timeView = timeView;
    this.statusView = statusView;
  }
}

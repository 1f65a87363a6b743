/*
 * Abstract binding for one calendar event list row, holding its image, title, star rating, time
 * and status views and the view model bound to them. A generated implementation subclass fills
 * these fields from the inflated row and performs the binding.
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.presenters.CalendarContentEventViewModel;
import com.alnobex.daldario.views.CalendarStarView;

public abstract class ListitemCalendarContentEventBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CalendarStarView starView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final View statusView;

  /**
   * Current row view model; it may be null, and subclasses read it on each rebind.
   */
  @Bindable
  public CalendarContentEventViewModel mViewModel;

  /**
   * Takes the local observable slot count and the already-located child views; it only stores
   * them, and binding starts in the subclass.
   */
  public ListitemCalendarContentEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView titleView, CalendarStarView starView,
      TextView timeView, View statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.starView = starView;
    this.timeView = timeView;
    this.statusView = statusView;
  }
}

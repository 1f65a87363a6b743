/*
 * Declares the typed handle for a calendar fragment layout. It holds four non-null view references
 * taken from the inflated hierarchy and one bindable slot for a CalendarViewModel. A concrete
 * subclass locates the views and passes them in through the constructor, so this class only stores
 * them.
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.tab.TabScrollButton;
import com.alnobex.daldario.presenters.CalendarViewModel;
import com.alnobex.daldario.views.HorizontalFlowView;
import com.alnobex.daldario.views.TabCalendarButton;

import org.ellalix.widget.GKDSolidLine;

public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalFlowView flowView;
  @NonNull
  public final TabScrollButton segmentButton;
  @NonNull
  public final GKDSolidLine segmentButtonLine;
  @NonNull
  public final TabCalendarButton tabCalendar;

  @Bindable
  public CalendarViewModel mCalendarViewModel;

  public FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalFlowView flowView, TabScrollButton segmentButton, GKDSolidLine segmentButtonLine,
      TabCalendarButton tabCalendar) {
    // The superclass is set up first with the root and the count of observable slots. The view
    // fields are assigned afterwards and, being final, never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.flowView = flowView;
    this.segmentButton = segmentButton;
    this.segmentButtonLine = segmentButtonLine;
    this.tabCalendar = tabCalendar;
  }
}

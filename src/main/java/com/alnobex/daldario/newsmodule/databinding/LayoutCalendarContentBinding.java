/*
 * Declares the calendar content view: one pullable recycler list plus the CalendarContentViewModel
 * reference. The list is assigned once through the constructor.
 */
package com.alnobex.daldario.newsmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.alnobex.daldario.presenters.CalendarContentViewModel;

public abstract class LayoutCalendarContentBinding extends ViewDataBinding {
  @NonNull
  public final PullableRecycleView recycleView;

  @Bindable
  public CalendarContentViewModel mViewModel;

  /**
   * The list argument comes from the subclass's mapped view array.
   */
  public LayoutCalendarContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullableRecycleView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }
}

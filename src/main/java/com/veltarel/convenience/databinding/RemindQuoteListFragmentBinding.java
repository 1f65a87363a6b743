/*
 * Base binding for remind_quote_list_fragment. It holds three final references, one of which,
 * statusLayout, is a nested RemindStatusLayoutBinding rather than a view. It also declares two
 * bindable variables, a ListState model and an error-click listener, whose setters the
 * implementing class must provide.
 */
package com.veltarel.convenience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.refreshlayout.pulllayout.PullableLayout;
import com.component.refreshlayout.pulllayout.PullableRecycleView;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

public abstract class RemindQuoteListFragmentBinding extends ViewDataBinding {
  /**
   * Bindable marks mModel and mListener as binding properties; they are written only through
   * setModel and setListener.
   */
  @Bindable
  public ListState mModel;
  @Bindable
  public NetworkFailureLayout.ErrorClickListener mListener;
  @NonNull
  public final PullableRecycleView recyclerView;

  @NonNull
  public final PullableLayout pullLayout;

  @NonNull
  public final RemindStatusLayoutBinding statusLayout;

  /**
   * Only the three references are assigned here; mModel and mListener stay null until their
   * setters run.
   */
  public RemindQuoteListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullableRecycleView recyclerView, PullableLayout pullLayout,
      RemindStatusLayoutBinding statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.pullLayout = pullLayout;
    this.statusLayout = statusLayout;
  }

  public abstract void setListener(@Nullable NetworkFailureLayout.ErrorClickListener Listener);

  public abstract void setModel(@Nullable ListState Model);

}

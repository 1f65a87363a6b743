/*
 * Declares the binding for the notification message detail screen. It holds the included status
 * layout binding, the message list, the refresh layout and the title bar, plus bindable
 * error-click and ListState variables. The constructor only stores what the concrete subclass
 * finds in the inflated layout. The subclass implements both setters, each of which marks its own
 * dirty bit and schedules a rebind.
 */
package com.daldario.oilmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.component.oiltitlebar.TitleActionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;

public abstract class ActivityNotificationMessageDetailBinding extends ViewDataBinding {
  /**
   * This is a child binding for the included status layout, not a view, and it receives the state
   * and error-click values during binding.
   */
  @NonNull
  public final LayoutOilMessageStatusLayoutBinding statusLayout;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final SmartRefreshLayout srlSysMessage;

  @NonNull
  public final TitleActionBar tbOilMessageDetail;

  @Bindable
  public NetworkFailureLayout.ErrorClickListener mErrorClick;

  @Bindable
  public ListState mViewModel;

  /**
   * _localFieldCount is the number of observed objects;
   * ActivityNotificationMessageDetailBindingImpl passes 1, for statusLayout.
   */
  public ActivityNotificationMessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutOilMessageStatusLayoutBinding statusLayout, RecyclerView rvMessage,
      SmartRefreshLayout srlSysMessage, TitleActionBar tbOilMessageDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusLayout = statusLayout;
    this.rvMessage = rvMessage;
    this.srlSysMessage = srlSysMessage;
    this.tbOilMessageDetail = tbOilMessageDetail;
  }

  public abstract void setErrorClick(@Nullable NetworkFailureLayout.ErrorClickListener errorClick);

  public abstract void setViewModel(@Nullable ListState viewModel);
}

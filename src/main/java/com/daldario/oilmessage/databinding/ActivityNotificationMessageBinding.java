/*
 * Declares the binding for the notification message screen. It holds final references to the
 * push-open tip bar and its parts, the title bar, a divider line, the refresh layout, the message
 * list and the included status layout, plus two bindable variables: an error-click listener and a
 * ListState. The constructor only stores the objects the concrete subclass has already found in
 * the inflated layout. The subclass implements the two abstract setters, which mark the variable
 * as changed and schedule a rebind.
 */
package com.daldario.oilmessage.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.component.oiltitlebar.TitleActionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.AutomaticScalingTextView;
import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.NetworkFailureLayout;
import org.veltarel.resource.round.RoundButton;

public abstract class ActivityNotificationMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPushOpenTip;

  @NonNull
  public final IconFontCommonTextView iftPushOpenTipFlag;

  @NonNull
  public final ImageView ivClosePushTip;

  @NonNull
  public final GKDSolidLine line;

  /**
   * This is the binding of the included status layout, not a plain view. The subclass registers it
   * as a contained binding, so state and error-click values pass down to it.
   */
  @NonNull
  public final LayoutOilMessageStatusLayoutBinding statusLayout;

  @NonNull
  public final RoundButton rbtGoOpenPush;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final SmartRefreshLayout srlMessage;

  @NonNull
  public final TitleActionBar tbOilMessage;

  @NonNull
  public final AutomaticScalingTextView tvPushOpenTipFlag;

  /**
   * The subclass setter assigns this field and also marks it dirty. Assigning the field directly
   * would not update the views until some other change triggers a rebind.
   */
  @Bindable
  public NetworkFailureLayout.ErrorClickListener mErrorClick;

  @Bindable
  public ListState mViewModel;

  /**
   * _localFieldCount is the number of observed objects the base class tracks;
   * ActivityNotificationMessageBindingImpl passes 1, for statusLayout.
   */
  public ActivityNotificationMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPushOpenTip, IconFontCommonTextView iftPushOpenTipFlag,
      ImageView ivClosePushTip, GKDSolidLine line, LayoutOilMessageStatusLayoutBinding statusLayout,
      RoundButton rbtGoOpenPush, RecyclerView rvMessage, SmartRefreshLayout srlMessage,
      TitleActionBar tbOilMessage, AutomaticScalingTextView tvPushOpenTipFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPushOpenTip = clPushOpenTip;
    this.iftPushOpenTipFlag = iftPushOpenTipFlag;
    this.ivClosePushTip = ivClosePushTip;
    this.line = line;
    this.statusLayout = statusLayout;
    this.rbtGoOpenPush = rbtGoOpenPush;
    this.rvMessage = rvMessage;
    this.srlMessage = srlMessage;
    this.tbOilMessage = tbOilMessage;
    this.tvPushOpenTipFlag = tvPushOpenTipFlag;
  }

  public abstract void setErrorClick(@Nullable NetworkFailureLayout.ErrorClickListener errorClick);

  public abstract void setViewModel(@Nullable ListState viewModel);
}

package com.daldario.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.daldario.community.widget.CircleItemContentTextView;
import com.daldario.community.widget.OpzImageView;

import app.community.trade.LanreRoModuleItem;

import org.ellalix.widget.IconFontCommonTextView;
import org.veltarel.resource.IconFontTextView;
import org.veltarel.resource.round.RoundButton;

/**
 * Base binding for an advert circle item; the ad area is a view stub, inflated lazily.
 */
public abstract class LayoutCircleItemAdvBinding extends ViewDataBinding {
  @NonNull
  public final IconFontCommonTextView iconText;

  @NonNull
  public final IconFontTextView arrowIcon;

  @NonNull
  public final OpzImageView image;

  @NonNull
  public final RoundButton actionButton;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final CircleItemContentTextView contentText;

  @NonNull
  public final TextView authorText;

  /**
   * The proxy, not a view, is exposed because the stub is absent until inflated.
   */
  @NonNull
  public final ViewStubProxy adStub;

  /**
   * Bindable item with a getter but no abstract setter declared here.
   */
  @Bindable
  public LanreRoModuleItem item;

  public LayoutCircleItemAdvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontCommonTextView iconText, IconFontTextView arrowIcon, OpzImageView image,
      RoundButton actionButton, TextView timeText, CircleItemContentTextView contentText,
      TextView authorText, ViewStubProxy adStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconText = iconText;
    this.arrowIcon = arrowIcon;
    this.image = image;
    this.actionButton = actionButton;
    this.timeText = timeText;
    this.contentText = contentText;
    this.authorText = authorText;
    this.adStub = adStub;
  }

  @Nullable
  public LanreRoModuleItem getItem() {
    return item;
  }
}

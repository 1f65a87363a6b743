/*
 * Holds references to the title bar and three text views of a detail screen, plus the
 * SystemBulletItemViewModel shown in them. A subclass locates the views and hands them to this
 * constructor, which passes the root and local field count up to ViewDataBinding. Only
 * setViewModel is abstract, so the subclass decides how a new model reaches the views.
 */
package com.daldario.oilmessage.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;
import com.daldario.oilmessage.viewmodels.SystemBulletItemViewModel;

import org.ellalix.widget.MidBoldTextView;

public abstract class ActivitySystemBulletDetailBinding extends ViewDataBinding {
  @NonNull
  public final TitleActionBar titleBar;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final MidBoldTextView titleText;

  @NonNull
  public final TextView timeText;

  /**
   * Written by setViewModel and read when bindings run; it stays null until a model is set.
   */
  @Bindable
  public SystemBulletItemViewModel mViewModel;

  public ActivitySystemBulletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleActionBar titleBar, TextView contentText, MidBoldTextView titleText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.contentText = contentText;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  public abstract void setViewModel(@Nullable SystemBulletItemViewModel viewModel);
}

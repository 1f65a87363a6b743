/*
 * Holds the views of a selection screen as typed non-null fields: a pullable recycler view, a
 * confirm button and a title bar. It also holds a bindable SettingDarkKindSelectViewModel; the
 * constructor stores the views once.
 */
package com.alnobex.daldario.memodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;
import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.alnobex.daldario.presenters.SettingDarkKindSelectViewModel;

import org.veltarel.resource.round.RoundButton;

public abstract class FragmentSettingDarkQuoteSelectBinding extends ViewDataBinding {
  @NonNull
  public final PullableRecycleView recyclerView;

  @NonNull
  public final RoundButton confirmButton;

  @NonNull
  public final TitleActionBar titleBar;

  /**
   * Starts null, and nothing in this class assigns it.
   */
  @Bindable
  public SettingDarkKindSelectViewModel mViewModel;

  public FragmentSettingDarkQuoteSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullableRecycleView recyclerView, RoundButton confirmButton, TitleActionBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.confirmButton = confirmButton;
    this.titleBar = titleBar;
  }
}

/*
 * Declares the views and the bindable SettingPriceModeViewModel for the price mode screen. The
 * implementing subclass finds these views and decides how the view model's colors reach the two
 * forms.
 */
package com.alnobex.daldario.memodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;
import com.component.publicform.PublicForm;
import com.alnobex.daldario.presenters.SettingPriceModeViewModel;

public abstract class FragmentSettingPriceModeBinding extends ViewDataBinding {
  @NonNull
  public final PublicForm firstForm;

  @NonNull
  public final PublicForm secondForm;

  @NonNull
  public final TitleActionBar titleBar;

  @Bindable
  public SettingPriceModeViewModel viewModel;

  public FragmentSettingPriceModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PublicForm firstForm, PublicForm secondForm, TitleActionBar titleBar) {
    // The subclass passes in the number of observed local fields and the views it found in the
    // inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstForm = firstForm;
    this.secondForm = secondForm;
    this.titleBar = titleBar;
  }
}

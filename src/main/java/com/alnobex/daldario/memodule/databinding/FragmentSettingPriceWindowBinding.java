/*
 * Declares the two plain forms, the title bar and the bindable SettingPriceWindowViewModel for the
 * price window settings screen. The three toggle forms in that layout are held only by the
 * implementing subclass.
 */
package com.alnobex.daldario.memodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;
import com.component.publicform.PublicForm;
import com.alnobex.daldario.presenters.SettingPriceWindowViewModel;

public abstract class FragmentSettingPriceWindowBinding extends ViewDataBinding {
  @NonNull
  public final PublicForm firstForm;

  @NonNull
  public final PublicForm secondForm;

  @NonNull
  public final TitleActionBar titleBar;

  @Bindable
  public SettingPriceWindowViewModel viewModel;

  public FragmentSettingPriceWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PublicForm firstForm, PublicForm secondForm,
      TitleActionBar titleBar) {
    // Stores the views that the subclass pulled from the inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstForm = firstForm;
    this.secondForm = secondForm;
    this.titleBar = titleBar;
  }
}

/*
 * Declares the two forms and the title bar of the show settings screen. With no bindable variable,
 * the subclass only finds these views and has nothing to bind.
 */
package com.alnobex.daldario.memodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;
import com.component.publicform.PublicForm;

public abstract class FragmentSettingShowBinding extends ViewDataBinding {
  @NonNull
  public final PublicForm firstForm;

  @NonNull
  public final PublicForm secondForm;

  @NonNull
  public final TitleActionBar titleBar;

  public FragmentSettingShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PublicForm firstForm, PublicForm secondForm,
      TitleActionBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstForm = firstForm;
    this.secondForm = secondForm;
    this.titleBar = titleBar;
  }
}

package com.alnobex.daldario.memodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;
import com.component.publicform.PublicForm;

/**
 * Base type for the UI show mode layout with three forms and a title bar; it has no bindable
 * variable.
 */
public abstract class FragmentSettingUiShowModeBinding extends ViewDataBinding {
  @NonNull
  public final PublicForm firstForm;

  @NonNull
  public final PublicForm secondForm;

  @NonNull
  public final PublicForm thirdForm;

  @NonNull
  public final TitleActionBar titleBar;

  /**
   * The subclass passes 0 local fields, so no object is observed.
   */
  public FragmentSettingUiShowModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PublicForm firstForm, PublicForm secondForm, PublicForm thirdForm,
      TitleActionBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstForm = firstForm;
    this.secondForm = secondForm;
    this.thirdForm = thirdForm;
    this.titleBar = titleBar;
  }
}

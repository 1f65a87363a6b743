/*
 * Declares the day, night and flowSystemForm forms plus the title bar of the display mode settings
 * screen. There is no bindable variable; the subclass fills these from slots found by resource id.
 */
package com.alnobex.daldario.memodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;
import com.component.publicform.PublicForm;

public abstract class FragmentSettingUiShowModeBinding extends ViewDataBinding {
  @NonNull
  public final PublicForm dayShowForm;

  @NonNull
  public final PublicForm nightShowForm;

  @NonNull
  public final PublicForm flowSystemForm;

  @NonNull
  public final TitleActionBar titleBar;

  public FragmentSettingUiShowModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PublicForm dayShowForm, PublicForm nightShowForm, PublicForm flowSystemForm,
      TitleActionBar titleBar) {
    // The subclass passes the local field count and then the views, with the title bar last.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayShowForm = dayShowForm;
    this.nightShowForm = nightShowForm;
    this.flowSystemForm = flowSystemForm;
    this.titleBar = titleBar;
  }
}

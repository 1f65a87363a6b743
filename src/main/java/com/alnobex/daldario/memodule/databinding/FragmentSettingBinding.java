/*
 * Exposes the settings screen's views as typed non-null fields: a scroll view, a title bar, a
 * visibility text and eleven form rows. It also holds a bindable SettingViewModel. The constructor
 * assigns the view fields once from instances a subclass resolves, while mViewModel is replaced
 * through the subclass's setter and read during rebinding.
 */
package com.alnobex.daldario.memodule.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;
import com.component.publicform.PublicForm;
import com.alnobex.daldario.presenters.SettingViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final PublicForm pfDelAccount;

  @NonNull
  public final PublicForm pfPersonalInfo;

  @NonNull
  public final PublicForm pfShareInfo;

  @NonNull
  public final PublicForm pfAboutState;

  @NonNull
  public final PublicForm pfAboutUs;

  @NonNull
  public final PublicForm pfFeedback;

  @NonNull
  public final PublicForm pfPrivacySetting;

  @NonNull
  public final PublicForm pfQuotesSetting;

  @NonNull
  public final PublicForm pfShowSetting;

  @NonNull
  public final PublicForm pfUpdate;

  @NonNull
  public final PublicForm pfUserPrivate;

  @NonNull
  public final TitleActionBar titleBar;

  @NonNull
  public final TextView visibilityText;

  /**
   * Null until a model is set; with null, the subclass passes visibility 0 (View.VISIBLE) to
   * visibilityText.
   */
  @Bindable
  public SettingViewModel mViewModel;

  /**
   * Fourteen views follow the three base arguments, and their positions must match the subclass's
   * call exactly. Eleven of them share the PublicForm type, so swapping two would still compile
   * and silently bind the wrong rows.
   */
  public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, PublicForm pfDelAccount, PublicForm pfPersonalInfo, PublicForm pfShareInfo,
      PublicForm pfAboutState, PublicForm pfAboutUs, PublicForm pfFeedback, PublicForm pfPrivacySetting,
      PublicForm pfQuotesSetting, PublicForm pfShowSetting, PublicForm pfUpdate, PublicForm pfUserPrivate,
      TitleActionBar titleBar, TextView visibilityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.pfDelAccount = pfDelAccount;
    this.pfPersonalInfo = pfPersonalInfo;
    this.pfShareInfo = pfShareInfo;
    this.pfAboutState = pfAboutState;
    this.pfAboutUs = pfAboutUs;
    this.pfFeedback = pfFeedback;
    this.pfPrivacySetting = pfPrivacySetting;
    this.pfQuotesSetting = pfQuotesSetting;
    this.pfShowSetting = pfShowSetting;
    this.pfUpdate = pfUpdate;
    this.pfUserPrivate = pfUserPrivate;
    this.titleBar = titleBar;
    this.visibilityText = visibilityText;
  }
}

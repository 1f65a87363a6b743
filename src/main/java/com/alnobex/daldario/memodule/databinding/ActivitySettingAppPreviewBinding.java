/*
 * Holds typed references to the six views of a settings-preview layout: an icon-font text view, a
 * form row, a switch, a title bar and two text views. Callers can reach these views without
 * looking them up by id. It declares no bindable variables, and a concrete subclass supplies every
 * view instance through the constructor.
 */
package com.alnobex.daldario.memodule.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;
import com.component.publicform.PublicForm;

import org.ellalix.widget.IconFontCommonTextView;

public abstract class ActivitySettingAppPreviewBinding extends ViewDataBinding {
  @NonNull
  public final IconFontCommonTextView iconFontSdDesc;

  @NonNull
  public final PublicForm pfAboutUs;

  @NonNull
  public final Switch swCb;

  @NonNull
  public final TitleActionBar titleBar;

  @NonNull
  public final TextView tvAppPreviewFlag;

  @NonNull
  public final TextView tvAppPreviewTipFlag;

  /**
   * Passes the binding component, the root view and the count of observed local fields up to
   * ViewDataBinding, then stores each view as given. Every field is marked non-null, so the
   * subclass must resolve and pass all six views.
   */
  public ActivitySettingAppPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontCommonTextView iconFontSdDesc, PublicForm pfAboutUs, Switch swCb, TitleActionBar titleBar,
      TextView tvAppPreviewFlag, TextView tvAppPreviewTipFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFontSdDesc = iconFontSdDesc;
    this.pfAboutUs = pfAboutUs;
    this.swCb = swCb;
    this.titleBar = titleBar;
    this.tvAppPreviewFlag = tvAppPreviewFlag;
    this.tvAppPreviewTipFlag = tvAppPreviewTipFlag;
  }
}

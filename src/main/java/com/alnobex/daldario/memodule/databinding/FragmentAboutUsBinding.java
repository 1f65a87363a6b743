/*
 * Exposes the about-us screen's logo image, layout, scroll view, title bar and info text as typed
 * fields, plus a bindable view model that a subclass reads when rebinding. The view fields are
 * fixed at construction, while mViewModel is replaced through the subclass's setter.
 */
package com.alnobex.daldario.memodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;
import com.alnobex.daldario.presenters.AboutUsViewModel;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleActionBar titleBar;

  @NonNull
  public final TextView infoText;

  /**
   * Null until set; the subclass treats null as no info text and no click listener on the logo.
   */
  @Bindable
  public AboutUsViewModel mViewModel;

  public FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImage,
      LinearLayout linearLayout, ScrollView scrollView, TitleActionBar titleBar, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.infoText = infoText;
  }
}

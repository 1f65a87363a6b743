/*
 * Exposes the title bar, web view, cancel button and container of a user-agreement screen as typed
 * non-null fields. The constructor sets them once from views that a subclass resolves, and no
 * bindable variables are declared.
 */
package com.alnobex.daldario.memodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;
import com.rentalio.hybridweb.BaseWebView;

import org.veltarel.resource.round.RoundButton;

public abstract class ActivityUserAgreementWebviewBinding extends ViewDataBinding {
  @NonNull
  public final BaseWebView webView;

  @NonNull
  public final LinearLayout agreementContainer;

  @NonNull
  public final RoundButton rbtCancelAgreement;

  @NonNull
  public final TitleActionBar titleBar;

  public ActivityUserAgreementWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseWebView webView, LinearLayout agreementContainer, RoundButton rbtCancelAgreement,
      TitleActionBar titleBar) {
    // The argument order differs from the subclass's slot order, so each view must be matched by
    // type and role, not by its position in the id table.
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.agreementContainer = agreementContainer;
    this.rbtCancelAgreement = rbtCancelAgreement;
    this.titleBar = titleBar;
  }
}

/*
 * Declares the view references of the quotation preview screen, which its subclass fills from the
 * inflated layout: the generate button, its container, a title line and the title bar. The
 * constructor passes the component, root and observed-field count to ViewDataBinding and stores
 * each view once, so the fields never change afterwards.
 */
package com.jalvonix.companyquotation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;

import org.ellalix.widget.GKDSolidLine;
import org.veltarel.resource.round.RoundButton;

public abstract class ActivityCompanyQuotationPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnGenerateQuotation;

  @NonNull
  public final FrameLayout flGenerateQuotation;

  @NonNull
  public final GKDSolidLine lineTitle;

  @NonNull
  public final TitleActionBar titleBar;

  public ActivityCompanyQuotationPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnGenerateQuotation, FrameLayout flGenerateQuotation,
      GKDSolidLine lineTitle, TitleActionBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenerateQuotation = btnGenerateQuotation;
    this.flGenerateQuotation = flGenerateQuotation;
    this.lineTitle = lineTitle;
    this.titleBar = titleBar;
  }
}

/*
 * Holds a company-kind filter row's divider and text view plus a bindable kind string. No abstract
 * setter is declared here, so code typed as this class sets kind through setVariable or the public
 * field, while LayoutItemCompanyKindFiltrateSelectBindingImpl adds setKind.
 */
package com.landalix.businesscard.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import org.ellalix.widget.GKDSolidLine;

public abstract class LayoutItemCompanyKindFiltrateSelectBinding extends ViewDataBinding {
  @NonNull
  public final GKDSolidLine divider;

  @NonNull
  public final TextView kindText;

  @Bindable
  public String kind;

  public LayoutItemCompanyKindFiltrateSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GKDSolidLine divider, TextView kindText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.kindText = kindText;
  }
}

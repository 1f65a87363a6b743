/*
 * Holds the views of one product row, namely the name, price and unit inputs and a delete icon,
 * together with the ProductionModel it shows. The views are fixed at construction, while product
 * is a @Bindable field that changes independently of them.
 */
package com.jalvonix.companyquotation.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenrotix.companyquotation.model.ProductionModel;

public abstract class LayoutItemProductBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText priceInput;

  @NonNull
  public final EditText unitInput;

  @NonNull
  public final ImageView deleteIcon;

  @Bindable
  public ProductionModel product;

  public LayoutItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameInput, EditText priceInput, EditText unitInput, ImageView deleteIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.priceInput = priceInput;
    this.unitInput = unitInput;
    this.deleteIcon = deleteIcon;
  }
}

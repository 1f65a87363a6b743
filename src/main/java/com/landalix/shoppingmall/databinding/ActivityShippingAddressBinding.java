package com.landalix.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of activity_shipping_address: its views and variables, as ActivityShippingAddressBindingImpl fills them. */
public abstract class ActivityShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ToggleButton btnSetDefaultAddress;

  @NonNull
  public final android.widget.EditText etConsigneeName;

  @NonNull
  public final android.widget.EditText etDetailedAddress;

  @NonNull
  public final android.widget.EditText etPhoneNumber;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineCompanyName;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine linePhoneNumber;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine lineRegion;

  @NonNull
  public final org.veltarel.resource.round.RoundButton rbtSaveAddress;

  @NonNull
  public final com.component.oiltitlebar.TitleActionBar tbShippingAddress;

  @NonNull
  public final android.widget.TextView tvConsignee;

  @NonNull
  public final android.widget.TextView tvDetailedAddress;

  @NonNull
  public final android.widget.TextView tvPhoneNumber;

  @NonNull
  public final android.widget.TextView tvRegion;

  @NonNull
  public final android.widget.TextView tvRegionSelect;

  @NonNull
  public final android.widget.TextView tvSetDefaultAddress;

  @NonNull
  public final android.widget.TextView tvSetDefaultAddressTip;

  protected ActivityShippingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ToggleButton btnSetDefaultAddress,
      android.widget.EditText etConsigneeName,
      android.widget.EditText etDetailedAddress,
      android.widget.EditText etPhoneNumber,
      org.ellalix.widget.GKDSolidLine lineCompanyName,
      org.ellalix.widget.GKDSolidLine linePhoneNumber,
      org.ellalix.widget.GKDSolidLine lineRegion,
      org.veltarel.resource.round.RoundButton rbtSaveAddress,
      com.component.oiltitlebar.TitleActionBar tbShippingAddress,
      android.widget.TextView tvConsignee,
      android.widget.TextView tvDetailedAddress,
      android.widget.TextView tvPhoneNumber,
      android.widget.TextView tvRegion,
      android.widget.TextView tvRegionSelect,
      android.widget.TextView tvSetDefaultAddress,
      android.widget.TextView tvSetDefaultAddressTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetDefaultAddress = btnSetDefaultAddress;
    this.etConsigneeName = etConsigneeName;
    this.etDetailedAddress = etDetailedAddress;
    this.etPhoneNumber = etPhoneNumber;
    this.lineCompanyName = lineCompanyName;
    this.linePhoneNumber = linePhoneNumber;
    this.lineRegion = lineRegion;
    this.rbtSaveAddress = rbtSaveAddress;
    this.tbShippingAddress = tbShippingAddress;
    this.tvConsignee = tvConsignee;
    this.tvDetailedAddress = tvDetailedAddress;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRegion = tvRegion;
    this.tvRegionSelect = tvRegionSelect;
    this.tvSetDefaultAddress = tvSetDefaultAddress;
    this.tvSetDefaultAddressTip = tvSetDefaultAddressTip;
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_shipping_address, root, attachToRoot);
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.activity_shipping_address, null, false);
  }

  public static ActivityShippingAddressBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

package com.landalix.applymerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;

import org.veltarel.resource.round.RoundButton;

/** The binding of fragment_shop_deposit_payment: the views ShopDepositPaymentFragment uses. */
public abstract class FragmentShopDepositPaymentBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnPay;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TitleActionBar titleBar;
  @NonNull
  public final TextView tvBalance;
  @NonNull
  public final TextView tvMargin;

  protected FragmentShopDepositPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnPay, LinearLayout rootLayout, TitleActionBar titleBar, TextView tvBalance, TextView tvMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.tvBalance = tvBalance;
    this.tvMargin = tvMargin;
  }

  @NonNull
  public static FragmentShopDepositPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_shop_deposit_payment, root, attachToRoot);
  }

  @NonNull
  public static FragmentShopDepositPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_shop_deposit_payment, null, false);
  }

  public static FragmentShopDepositPaymentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

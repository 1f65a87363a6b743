package com.landalix.capitalaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_add_bank_account: its views and variables, as FragmentAddBankAccountBindingImpl fills them. */
public abstract class FragmentAddBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etBankAccount;

  @NonNull
  public final android.widget.EditText etBankName;

  @NonNull
  public final android.widget.EditText etBranchBankName;

  @NonNull
  public final android.widget.EditText etOpenAccountName;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine gsAccountLine;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine gsBankLine;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine gsDivider;

  @NonNull
  public final org.veltarel.resource.round.RoundButton rbStartCertify;

  @NonNull
  public final org.veltarel.resource.round.RoundButton rbtBindBank;

  @NonNull
  public final com.component.oiltitlebar.TitleActionBar tabTitleBar;

  @NonNull
  public final android.widget.TextView tvAccount;

  @NonNull
  public final android.widget.TextView tvAccountAuthentication;

  @NonNull
  public final android.widget.TextView tvAuthenticationDescription;

  @NonNull
  public final android.widget.TextView tvOpenAccountBank;

  @NonNull
  public final android.widget.TextView tvOpenAccountBranchBank;

  @NonNull
  public final android.widget.TextView tvOpenAccountName;

  @NonNull
  public final android.widget.TextView tvOpenAccountSubTitle;

  protected FragmentAddBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etBankAccount,
      android.widget.EditText etBankName,
      android.widget.EditText etBranchBankName,
      android.widget.EditText etOpenAccountName,
      org.ellalix.widget.GKDSolidLine gsAccountLine,
      org.ellalix.widget.GKDSolidLine gsBankLine,
      org.ellalix.widget.GKDSolidLine gsDivider,
      org.veltarel.resource.round.RoundButton rbStartCertify,
      org.veltarel.resource.round.RoundButton rbtBindBank,
      com.component.oiltitlebar.TitleActionBar tabTitleBar,
      android.widget.TextView tvAccount,
      android.widget.TextView tvAccountAuthentication,
      android.widget.TextView tvAuthenticationDescription,
      android.widget.TextView tvOpenAccountBank,
      android.widget.TextView tvOpenAccountBranchBank,
      android.widget.TextView tvOpenAccountName,
      android.widget.TextView tvOpenAccountSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBankAccount = etBankAccount;
    this.etBankName = etBankName;
    this.etBranchBankName = etBranchBankName;
    this.etOpenAccountName = etOpenAccountName;
    this.gsAccountLine = gsAccountLine;
    this.gsBankLine = gsBankLine;
    this.gsDivider = gsDivider;
    this.rbStartCertify = rbStartCertify;
    this.rbtBindBank = rbtBindBank;
    this.tabTitleBar = tabTitleBar;
    this.tvAccount = tvAccount;
    this.tvAccountAuthentication = tvAccountAuthentication;
    this.tvAuthenticationDescription = tvAuthenticationDescription;
    this.tvOpenAccountBank = tvOpenAccountBank;
    this.tvOpenAccountBranchBank = tvOpenAccountBranchBank;
    this.tvOpenAccountName = tvOpenAccountName;
    this.tvOpenAccountSubTitle = tvOpenAccountSubTitle;
  }

  @NonNull
  public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_add_bank_account, root, attachToRoot);
  }

  @NonNull
  public static FragmentAddBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_add_bank_account, null, false);
  }

  public static FragmentAddBankAccountBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

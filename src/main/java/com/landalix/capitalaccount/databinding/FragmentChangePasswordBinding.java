package com.landalix.capitalaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The binding of fragment_change_password: its views and variables, as FragmentChangePasswordBindingImpl fills them. */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPart1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPart2;

  @NonNull
  public final android.widget.EditText etCaptcha;

  @NonNull
  public final android.widget.EditText etConfirmNewPassword;

  @NonNull
  public final android.widget.EditText etNewPassword;

  @NonNull
  public final android.widget.EditText etOldPassword;

  @NonNull
  public final android.widget.EditText etPhoneNumber;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine gsDivider1;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine gsDivider2;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine gsDivider3;

  @NonNull
  public final org.ellalix.widget.GKDSolidLine gsDivider4;

  @NonNull
  public final org.veltarel.resource.round.RoundButton rbConfirmChange;

  @NonNull
  public final com.component.oiltitlebar.TitleActionBar tabTitleBar;

  @NonNull
  public final android.widget.TextView tvCaptcha;

  @NonNull
  public final android.widget.TextView tvChangePasswordSubTitle;

  @NonNull
  public final android.widget.TextView tvConfirmNewPassword;

  @NonNull
  public final android.widget.TextView tvGetCaptcha;

  @NonNull
  public final android.widget.TextView tvGetCaptchaSubTitle;

  @NonNull
  public final android.widget.TextView tvNewPassword;

  @NonNull
  public final android.widget.TextView tvOldPassword;

  @NonNull
  public final android.widget.TextView tvPhoneNumber;

  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clPart1,
      androidx.constraintlayout.widget.ConstraintLayout clPart2,
      android.widget.EditText etCaptcha,
      android.widget.EditText etConfirmNewPassword,
      android.widget.EditText etNewPassword,
      android.widget.EditText etOldPassword,
      android.widget.EditText etPhoneNumber,
      org.ellalix.widget.GKDSolidLine gsDivider1,
      org.ellalix.widget.GKDSolidLine gsDivider2,
      org.ellalix.widget.GKDSolidLine gsDivider3,
      org.ellalix.widget.GKDSolidLine gsDivider4,
      org.veltarel.resource.round.RoundButton rbConfirmChange,
      com.component.oiltitlebar.TitleActionBar tabTitleBar,
      android.widget.TextView tvCaptcha,
      android.widget.TextView tvChangePasswordSubTitle,
      android.widget.TextView tvConfirmNewPassword,
      android.widget.TextView tvGetCaptcha,
      android.widget.TextView tvGetCaptchaSubTitle,
      android.widget.TextView tvNewPassword,
      android.widget.TextView tvOldPassword,
      android.widget.TextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPart1 = clPart1;
    this.clPart2 = clPart2;
    this.etCaptcha = etCaptcha;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.gsDivider1 = gsDivider1;
    this.gsDivider2 = gsDivider2;
    this.gsDivider3 = gsDivider3;
    this.gsDivider4 = gsDivider4;
    this.rbConfirmChange = rbConfirmChange;
    this.tabTitleBar = tabTitleBar;
    this.tvCaptcha = tvCaptcha;
    this.tvChangePasswordSubTitle = tvChangePasswordSubTitle;
    this.tvConfirmNewPassword = tvConfirmNewPassword;
    this.tvGetCaptcha = tvGetCaptcha;
    this.tvGetCaptchaSubTitle = tvGetCaptchaSubTitle;
    this.tvNewPassword = tvNewPassword;
    this.tvOldPassword = tvOldPassword;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_change_password, root, attachToRoot);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, res.LayoutIds.fragment_change_password, null, false);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}

/*
 * Holds typed references to the manage account screen's views: a title bar, a card info block with
 * the bank logo, the card number, a copy action and the company name, and a function list whose
 * four entries each pair a container with an icon. A subclass resolves the views and passes them
 * in, and the constructor stores each one unchanged. There are no bindable variables, so the class
 * only gives callers direct access to views marked non-null.
 */
package com.landalix.capitalaccount.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.component.oiltitlebar.TitleActionBar;

import org.ellalix.widget.AutomaticScalingTextView;
import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.roundedimageview.RoundedImageView;

public abstract class FragmentManageAccountBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clBankAccountManage;

  @NonNull
  public final ConstraintLayout clCardInfo;

  @NonNull
  public final ConstraintLayout clChangeInfo;

  @NonNull
  public final ConstraintLayout clChangePassword;

  @NonNull
  public final ConstraintLayout clEntryDeposit;

  @NonNull
  public final GKDSolidLine gsDivider;

  @NonNull
  public final ImageView ivBankAccountManage;

  @NonNull
  public final RoundedImageView ivBankLogo;

  @NonNull
  public final ImageView ivChangeInfo;

  @NonNull
  public final ImageView ivChangePassword;

  @NonNull
  public final ImageView ivEntryDeposit;

  @NonNull
  public final LinearLayout llFunctionList;

  @NonNull
  public final TitleActionBar tabTitleBar;

  @NonNull
  public final AutomaticScalingTextView tvBankNumber;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCopyCardNumber;

  /**
   * Parameters come in alphabetical order of field name, not layout order. A subclass must pass
   * them in exactly this order, because many share a type and a swap would still compile.
   */
  public FragmentManageAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBankAccountManage, ConstraintLayout clCardInfo,
      ConstraintLayout clChangeInfo, ConstraintLayout clChangePassword,
      ConstraintLayout clEntryDeposit, GKDSolidLine gsDivider, ImageView ivBankAccountManage,
      RoundedImageView ivBankLogo, ImageView ivChangeInfo, ImageView ivChangePassword,
      ImageView ivEntryDeposit, LinearLayout llFunctionList, TitleActionBar tabTitleBar,
      AutomaticScalingTextView tvBankNumber, TextView tvCompanyName, TextView tvCopyCardNumber) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBankAccountManage = clBankAccountManage;
    this.clCardInfo = clCardInfo;
    this.clChangeInfo = clChangeInfo;
    this.clChangePassword = clChangePassword;
    this.clEntryDeposit = clEntryDeposit;
    this.gsDivider = gsDivider;
    this.ivBankAccountManage = ivBankAccountManage;
    this.ivBankLogo = ivBankLogo;
    this.ivChangeInfo = ivChangeInfo;
    this.ivChangePassword = ivChangePassword;
    this.ivEntryDeposit = ivEntryDeposit;
    this.llFunctionList = llFunctionList;
    this.tabTitleBar = tabTitleBar;
    this.tvBankNumber = tvBankNumber;
    this.tvCompanyName = tvCompanyName;
    this.tvCopyCardNumber = tvCopyCardNumber;
  }
}

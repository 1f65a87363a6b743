package com.alnobex.daldario.viewmodel;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.android.sdk.util.ToastUtil;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.kelin.mvvmlight.binding.input.EditTextBindings;
import com.kelin.mvvmlight.command.Consumer;
import com.kelin.mvvmlight.base.BaseRespModel;
import com.kelin.mvvmlight.base.FragmentViewModel;
import com.alnobex.daldario.fragments.QuickPaymentFragment;
import com.alnobex.daldario.library.BR;
import app.resource.ResourceIds;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.event.ShowEvent;
import com.alnobex.daldario.middleware.modules.ConfigListModule;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.middleware.util.TradeExpiredDialog;
import com.alnobex.daldario.modules.DepositPackInfo;
import com.alnobex.daldario.modules.DepositPreApplyModuleInfo;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Runs a quick-payment deposit in two requests: preApply sends the account details with
 * priceInput's text as the mobile, keeps the returned order number and starts a 60-second
 * send-code countdown, then confirmApply sends that order number with the verify code. Bound input
 * listeners toggle the observable sendCodeEnabled and submitEnabled flags, and countingDown keeps
 * send code off while the countdown runs. Both requests share one loading dialog, and their
 * callbacks return early once the fragment is detached.
 */
public class QuickPaymentViewModel extends FragmentViewModel<QuickPaymentFragment, BaseRespModel> {

  public QuickPaymentItemModel verifyCodeField = new QuickPaymentItemModel();
  public QuickPaymentItemModel mobileField = new QuickPaymentItemModel();
  public QuickPaymentItemModel sendCodeTextField = new QuickPaymentItemModel();
  public QuickPaymentItemModel submitEnabledField = new QuickPaymentItemModel();
  private String orderNo = "";
  /**
   * The input listeners read these flags so they clear only a flag that is set; change them
   * through the setters so bound views are notified.
   */
  public boolean sendCodeEnabled = false;
  public boolean submitEnabled = false;
  public String sendCodeText = "发送验证码";
  /**
   * Backed by SendCodeClickListener, whose accept finishes the activity and ignores the view.
   */
  public final Consumer<View> sendCodeClick = new Consumer<>(SendCodeClickListener.create(this));

  public final Consumer<View> preApplyClick = new Consumer<>(PreApplyClickListener.create(this));
  public final Consumer<View> confirmClick = new Consumer<>(ConfirmClickListener.create(this));
  public final Consumer<View> copyAccountClick = new Consumer<>(CopyAccountClickListener.create(this));
  /**
   * Each text-change command applies its own enabling rule, defined in its listener class.
   */
  public final Consumer<EditTextBindings.TextChange> mobileChanged = new Consumer<>(MobileInputListener.create(this));
  public final Consumer<EditTextBindings.TextChange> formChanged = new Consumer<>(FormInputListener.create(this));
  public final Consumer<EditTextBindings.TextChange> mobileOnlyChanged = new Consumer<>(MobileOnlyInputListener.create(this));

  /**
   * 60,000 ms in 1,000 ms steps, so the label counts down in whole seconds; it is created once and
   * started on each successful preApply.
   */
  private SendCodeCountDownTimer countDownTimer = new SendCodeCountDownTimer(this, 60 * 1000, 1000);
  /**
   * True from the first tick until onFinish; the input listeners check it before re-enabling send
   * code.
   */
  boolean countingDown;

  /**
   * Created lazily by showLoading and shared by both requests.
   */
  private AlertDialog loadingDialog;

  private AlertDialog openPayDialog;

  public QuickPaymentViewModel(Context context) {
    super(context);
  }

  /**
   * Each setter stores the value and then notifies its BR id; assigning the public field directly
   * would not refresh the bound layout.
   */
  public void setSendCodeEnabled(boolean enabled) {
    this.sendCodeEnabled = enabled;
    notifyPropertyChanged(BR.sendCodeEnabled);
  }

  public void setSendCodeText(String text) {
    this.sendCodeText = text;
    notifyPropertyChanged(BR.sendCodeText);
  }

  public void setSubmitEnabled(boolean enabled) {
    this.submitEnabled = enabled;
    notifyPropertyChanged(BR.submitEnabled);
  }

  /**
   * Returns null without sending when the fragment or its depositPackInfo is missing; otherwise it
   * returns the builder right after send, before any response.
   */
  public RequestBuilder preApply() {
    if (getFragment() == null) {
      return null;
    }
    DepositPackInfo info = getFragment().depositPackInfo;
    if (info == null) {
      return null;
    }

    showLoading();
    String mobile = getFragment().binding.priceInput.getText().toString();

    RequestBuilder<DepositPreApplyModuleInfo> rb = new RequestBuilder<>();
    ExtraParams extraParams = new ExtraParams("deposit/preApply");
    extraParams.put("channelId", info.channelId);
    extraParams.put("bankAccount", info.bankAccount);
    extraParams.put("mobile", mobile);
    extraParams.put("idCard", info.idCard);
    extraParams.put("usdAmount", info.usdAmount);
    extraParams.put("accessToken", UserData.getInstance(context).getUser().accessToken);
    rb.setChannel(extraParams)
        .setMethod(1)
        .setBody(ApiUrls.kunlunUrl)
        .setModelClass(DepositPreApplyModuleInfo.class)
        .setCallback(new ApiCallbacks.ApiResponseListener<DepositPreApplyModuleInfo>() {
          @Override
          public void onSuccess(DepositPreApplyModuleInfo result) {
            // A late response is dropped without hiding the loading dialog, because both handlers
            // read resources through the activity.
            if (getFragment() == null || getActivity() == null) {
              return;
            }
            hideLoading();
            onPreApplySuccess(result);

          }

          @Override
          public void onResponse(DepositPreApplyModuleInfo res) {

          }

          @Override
          public void onError(VolleyError error) {
            if (getFragment() == null || getActivity() == null) {
              return;
            }
            hideLoading();
            onPreApplyError(error);
          }
        })
        .send();
    return rb;
  }

  /**
   * A null result keeps the previous order number, so confirmApply would send whatever the last
   * successful preApply stored.
   */
  public void onPreApplySuccess(DepositPreApplyModuleInfo result) {
    ToastUtil.show(context, getActivity().getApplicationContext().getString(ResourceIds.StringIds.m_trade_send_phone_code_success));
    if (countDownTimer != null) {
      countDownTimer.start();
    }
    if (result != null)
      this.orderNo = result.data;
  }

  /**
   * Falls back to the server_error string when PublicUtils gives an empty description.
   */
  public void onPreApplyError(VolleyError error) {
    String desc = PublicUtils.getErrorDesc(error);
    if (TextUtils.isEmpty(desc)) {
      desc = getActivity().getApplicationContext().getString(ResourceIds.StringIds.server_error);
    }
    ToastUtil.show(context, desc);
  }

  /**
   * Sends the code typed into quantityInput together with orderNo; if preApply never succeeded,
   * orderNo is still its initial value.
   */
  public void confirmApply() {
    if (getFragment() == null) {
      return;
    }
    DepositPackInfo info = getFragment().depositPackInfo;
    if (info == null) {
      return;
    }

    String quantity = getFragment().binding.quantityInput.getText().toString();
    showLoading();
    String token = UserData.getInstance(context).getUser().accessToken;
    RequestBuilder<BaseRespModel> rb = new RequestBuilder<>();
    ExtraParams extraParams = new ExtraParams("deposit/confirmApply");
    extraParams.put("accessToken", token);
    extraParams.put("channelId", info.channelId);
    extraParams.put("orderNo", orderNo);
    extraParams.put("verifyCode", quantity);
    rb.setChannel(extraParams).setMethod(0)
        .setBody(ApiUrls.kunlunUrl)
        .setCacheEnabled(false)
        .setModelClass(BaseRespModel.class)
        .setCallback(new ApiCallbacks.ApiResponseListener<BaseRespModel>() {
          @Override
          public void onSuccess(BaseRespModel result) {
            // Only the fragment is checked here; the activity is finished only while still attached.
            if (getFragment() == null) {
              return;
            }
            // On success the response becomes the model, the screen closes and a ShowEvent is
            // posted on the default EventBus.
            setModel(result);
            hideLoading();
            ToastUtil.show(context, "入金操作成功，一般银行到账时间为5分钟。请注意资金变动");
            if (getActivity() != null) {
              getActivity().finish();
            }
            EventBus.getDefault().post(new ShowEvent());
          }

          @Override
          public void onResponse(BaseRespModel res) {

          }

          @Override
          public void onError(VolleyError error) {
            if (getFragment() == null) {
              return;
            }
            hideLoading();
            // When the error body parses, its status picks the reaction: 1005 shows the
            // trade-expired dialog, 1014 the response dialog, and any other status toasts its
            // desc; an unparsed error goes to showMessage.
            BaseRespModel baseRespModel = PublicUtils.parseResponse(error, BaseRespModel.class);
            if (baseRespModel != null) {
              // quick payment has not been opened for this account yet
              if (baseRespModel.status == 1017) {
                showOpenQuickPayDialog();
              } else if (baseRespModel.status == 1005) {
                TradeExpiredDialog.show(getActivity());
              } else if (baseRespModel.status == 1014) {
                PublicUtils.showResponseDialog(getActivity(), baseRespModel);
              } else {
                ToastUtil.show(context, baseRespModel.desc);
              }
            } else {
              showMessage(PublicUtils.getErrorDesc(error));
            }
          }
        })
        .send();
  }


  /**
   * DialogHelper creates and shows the dialog on first use; later calls only re-show it when
   * hidden, so repeated calls never stack dialogs.
   */
  public void showLoading() {
    if (loadingDialog == null) {
      loadingDialog = DialogHelper.create(getActivity()).showLoadingDialog();
    } else if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  /**
   * Does nothing before the first showLoading.
   */
  public void hideLoading() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }


  /**
   * Built once and reused; the confirm button runs copyBankAccount and then dismisses the dialog,
   * while the second button gets a null listener.
   */
  public void showOpenQuickPayDialog() {
    if (openPayDialog == null) {
      openPayDialog = DialogHelper.create(getActivity()).showCustomConfirmDialog("提示",
          "入金失败，您尚未开通快捷支付。请开通后入金！", "开通快捷支付", "下次吧",
          new DialogHelper.OnButtonClickListener() {
            @Override
            public void onClick(View view, AlertDialog dialog) {
              copyBankAccount();
              hideOpenQuickPayDialog();
            }
          }, null);
    } else if (!openPayDialog.isShowing()) {
      openPayDialog.show();
    }
  }

  public void hideOpenQuickPayDialog() {
    if (openPayDialog != null) {
      openPayDialog.dismiss();
    }
  }

  /**
   * Toasts a generic failure text when the message is null or empty.
   */
  public void showMessage(String message) {
    if (TextUtils.isEmpty(message)) {
      ToastUtil.show(context, "入金失败");
    } else {
      ToastUtil.show(context, message);
    }
  }

  /**
   * Opens the page from the stored open-quick-payment config, adding a right button when its URL
   * carries rightBtnTitle, then copies the deposit bank account to the clipboard and says so in a
   * toast.
   */
  public void copyBankAccount() {
    ConfigListModule openQuickPaymentConfig = Preferences.getInstance(context).getYyOpenQuickPayment();
    Intent intent = new Intent();
    intent.putExtra("title", openQuickPaymentConfig.name);
    HashMap<String, String> params = new HashMap<>();
    String rightTitle = null;
    try {
      // If parsing fails, the exception is only printed and rightTitle stays null, so the intent
      // gets no right button.
      PublicUtils.parseUrlParams(openQuickPaymentConfig.url, params);
      if (params.containsKey("rightBtnTitle")) {
        rightTitle = params.get("rightBtnTitle");

      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (!TextUtils.isEmpty(rightTitle)) {
      intent.putExtra("right", rightTitle);
      intent.putExtra("righturl", "http://activity.oilapp.example/s/2017/crude/quickpay/others.html");
    }
    // The jump runs before the fragment check, so it happens even when no account can be copied.
    PublicUtils.jumpByConfig(getActivity(), openQuickPaymentConfig, intent);

    if (getFragment() == null) {
      return;
    }
    DepositPackInfo info = getFragment().depositPackInfo;
    if (info == null) {
      return;
    }
    String bankAccount = info.bankAccount;
    // Uses the content ClipboardManager from API 11 up and the older text ClipboardManager below
    // that.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
      android.content.ClipboardManager cmb = (android.content.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
      ClipData clipData = ClipData.newPlainText("label", bankAccount);
      if (clipData != null) {
        cmb.setPrimaryClip(clipData);
      }
    } else {
      android.text.ClipboardManager cmb = (android.text.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
      if (cmb != null) {
        cmb.setText(bankAccount);
      }
    }
    ToastUtil.show(getActivity(), "为方便您的后续操作，已将您的银行卡号复制至剪贴板，如需使用长按黏贴即可！", 1);

  }

  // Disables the send-code button and shows the seconds left until a new code can be requested.
  static class SendCodeCountDownTimer extends CountDownTimer {
    /**
     * Held weakly so a running timer does not keep the view model reachable after the screen is
     * gone.
     */
    WeakReference<QuickPaymentViewModel> viewModelRef;

    public SendCodeCountDownTimer(QuickPaymentViewModel viewModel, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      viewModelRef = new WeakReference<>(viewModel);
    }

    @Override
    public void onTick(long millisUntilFinished) {
      QuickPaymentViewModel viewModel = viewModelRef.get();
      if (viewModel != null) {
        // Ticks after detach change nothing; the label shows whole seconds left, so 42,700 ms
        // shows 42.
        if (viewModel.getFragment() != null && viewModel.getActivity() != null) {
          viewModel.countingDown = true;
          viewModel.setSendCodeEnabled(false);
          viewModel.setSendCodeText(viewModel.getActivity().getString(ResourceIds.StringIds.m_trade_send_sec, millisUntilFinished / 1000));
        }
      }
    }

    @Override
    public void onFinish() {
      QuickPaymentViewModel viewModel = viewModelRef.get();
      if (viewModel != null) {
        if (viewModel.getFragment() != null && viewModel.getActivity() != null) {
          // countingDown is cleared along with re-enabling send code, so the input listeners may
          // toggle it again.
          viewModel.countingDown = false;
          viewModel.setSendCodeEnabled(true);
          viewModel.setSendCodeText(viewModel.getActivity().getString(ResourceIds.StringIds.m_trade_send));
        }
      }
    }
  }
}

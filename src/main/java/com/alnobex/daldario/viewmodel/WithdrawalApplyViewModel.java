/*
 * View model for the withdrawal application form. loadInfo posts "withdrawal/info" with the user's
 * access token, and its reply goes through setModel and bindInfo. bindInfo fills the account rows,
 * the formatted card number, the balance, the fee and rate texts and the exchange rate, and may
 * open an action menu. The amount input's listener switches hasAmount and the button background as
 * text is typed. submitCommand normalizes the amount and calls submitWithdrawal, which posts
 * "withdrawal/apply": status 1000 opens a confirmation dialog that finishes the activity, and
 * status 1016 in an error body opens the server's action menu. contentState and contentVisibility
 * together track loading (0), content (1) and network error (2).
 */
package com.alnobex.daldario.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.android.sdk.util.ToastUtil;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.alnobex.daldario.fragments.WithdrawalApplyFragment;
import com.alnobex.daldario.resources.BR;
import com.alnobex.daldario.resources.R;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.modules.UpdateModuleInfo;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.modules.WithdrawApplyModule;
import com.alnobex.daldario.modules.WithdrawApplyModuleInfo;
import com.alnobex.daldario.modules.WithdrawalApplyModuleInfo;

public class WithdrawalApplyViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<WithdrawalApplyFragment, WithdrawalApplyModuleInfo> {

    /**
     * The four read-only rows get their text from bindInfo through each one's bankList; balance
     * also keeps the raw balance in name.
     */
    public BankInfoViewModel accountName = new BankInfoViewModel();
    public BankInfoViewModel cardNumber = new BankInfoViewModel();
    public BankInfoViewModel bankName = new BankInfoViewModel();
    public BankInfoViewModel balance = new BankInfoViewModel();
    /**
     * Its listener is set in the constructor; submitCommand calls formatAmount() and then reads
     * inputText from it.
     */
    public BankInputViewModel amountInput = new BankInputViewModel();
    /**
     * Holds 0 while loading, 1 once content is bound and 2 after a network error; every change is
     * announced under BR.loadingState, not under a property named after this field.
     */
    public int contentState = 0;
    public int contentVisibility = View.GONE;
    public String feeText = "";
    public String rateText = "";
    public boolean hasAmount = false;
    public String infoText;
    /**
     * Gray while the amount is empty and green once text is entered; the listener swaps it and
     * notifies BR.buttonBackground.
     */
    public Drawable buttonBackground;

    public WithdrawalApplyViewModel(Context context) {
        super(context);
        // Read once at construction; showActionDialog uses it to route "Tencent" buttons to either
        // a web page or a QQ chat.
        supportSettings = Preferences.getInstance(context.getApplicationContext()).getUserConfig();
        buttonBackground = context.getResources().getDrawable(R.drawable.tr_button_bg_gray);

        amountInput.setListener(new BankInputViewModel.OnAmountChangedListener() {
            @Override
            public void onAmountChanged(String text) {
                // Non-empty text enables the submit look (hasAmount true, green background); empty
                // text reverts to gray.
                if (!TextUtils.isEmpty(text)) {
                    hasAmount = true;
                    buttonBackground = context.getResources().getDrawable(R.drawable.tr_button_bg_green);
                } else {
                    hasAmount = false;
                    buttonBackground = context.getResources().getDrawable(R.drawable.tr_button_bg_gray);
                }
                // The input's own state follows the same test: View.INVISIBLE for empty text,
                // View.VISIBLE otherwise.
                if (TextUtils.isEmpty(text)) {
                    amountInput.setState(View.INVISIBLE);
                } else {
                    amountInput.setState(View.VISIBLE);
                }
                notifyPropertyChanged(BR.hasAmount);
                notifyPropertyChanged(BR.buttonBackground);
            }
        });

        infoText = context.getResources().getString(R.string.icons_k_info);
    }

    /**
     * Fetches account details for the form. Returns null without sending when getFragment() is null;
     * otherwise the returned builder has already been sent.
     */
    public RequestBuilder loadInfo(boolean useCache) {
        if (getFragment() == null) {
            return null;
        }
        // Hides the content and sets the loading state before sending, so a retry after an error
        // shows the loading view again.
        showLoading();
        String accessToken = UserData.getInstance(context).getUser().accessToken;
        final RequestBuilder request = new RequestBuilder<>();
        // The endpoint name and access token travel in ExtraParams, while the request itself goes
        // to ApiUrls.kunlunUrl; useCache comes straight from the caller.
        final ExtraParams api = new ExtraParams("withdrawal/info");
        api.put("accessToken", accessToken);
        request.setChannel(api)
                .setMethod(0)
                .setBody(ApiUrls.kunlunUrl)
                .setCacheEnabled(useCache)
                .setModelClass(WithdrawalApplyModuleInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<WithdrawalApplyModuleInfo>() {
                    @Override
                    public void onResponse(WithdrawalApplyModuleInfo response) {
                        // The view can be gone by the time the reply arrives, so every callback
                        // checks getFragment() before touching it.
                        if (getFragment() == null) {
                            return;
                        }
                        // setModel stores the reply and bindInfo renders it; bindInfo also accepts
                        // a null or failed reply and still leaves the loading state.
                        setModel(response);
                        bindInfo(response);
                    }

                    // Left empty: all rendering happens in onResponse.
                    @Override
                    public void onSuccess(WithdrawalApplyModuleInfo response) {
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (getFragment() == null) {
                            return;
                        }
                        // Switches to error state 2 and shows the fixed network-failure toast from
                        // resources.
                        showNetworkError(PublicUtils.getErrorDesc(error));
                    }
                })
                .send();
        return request;
    }

    /**
     * Sends the withdrawal request for amount, already normalized by submitCommand, behind the
     * fragment's loading dialog. It returns null and sends nothing when getFragment() is null;
     * otherwise the returned builder has already been sent.
     */
    public RequestBuilder submitWithdrawal(boolean useCache, String amount) {
        if (getFragment() == null) {
            return null;
        }
        getFragment().showLoadingDialog();
        String accessToken = UserData.getInstance(context).getUser().accessToken;
        final RequestBuilder request = new RequestBuilder<>();
        final ExtraParams api = new ExtraParams("withdrawal/apply");
        api.put("accessToken", accessToken);
        api.put("amount", amount);
        request.setChannel(api)
                .setMethod(0)
                .setBody(ApiUrls.kunlunUrl)
                .setCacheEnabled(useCache)
                .setModelClass(WithdrawApplyModuleInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<WithdrawApplyModuleInfo>() {
                    @Override
                    public void onResponse(WithdrawApplyModuleInfo response) {
                        if (getFragment() == null) {
                            return;
                        }

                        // Status 1000 opens the confirmation dialog, any other status toasts the
                        // server's desc, and a null reply toasts a fixed failure text; in all
                        // three cases the loading dialog is dismissed afterwards.
                        if (response != null) {
                            if (response.status == 1000) {
                                showSubmitDialog();
                            } else {
                                ToastUtil.show(context, response.desc);
                            }
                        } else {
                            ToastUtil.show(context, "出金失败");
                        }
                        getFragment().dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(WithdrawApplyModuleInfo response) {
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (getFragment() == null) {
                            return;
                        }
                        getFragment().dismissLoadingDialog();
                        // The error body is parsed as a WithdrawApplyModuleInfo; only status 1016
                        // turns its popup into an action menu, and any other error is toasted.
                        WithdrawApplyModuleInfo result = PublicUtils.parseResponse(error, WithdrawApplyModuleInfo.class);
                        if (result != null && result.status == 1016) {
                            showActionDialog(result.popup);
                        } else {
                            showToast(PublicUtils.getErrorDesc(error));
                        }
                    }
                })
                .send();
        return request;
    }

    /**
     * An empty or null message falls back to the fixed withdrawal-failure text, so the user always
     * sees a toast.
     */
    public void showToast(String error) {
        if (TextUtils.isEmpty(error)) {
            ToastUtil.show(context, "出金失败");
        } else {
            ToastUtil.show(context, error);
        }
    }

    public final com.kelin.mvvmlight.command.Consumer<View> retryCommand = new com.kelin.mvvmlight.command.Consumer<>(ApplyRetryClickBinder.create(this));
    public final com.kelin.mvvmlight.command.Consumer<View> recordCommand = new com.kelin.mvvmlight.command.Consumer<>(RecordNavClickBinder.create(this));
    public final com.kelin.mvvmlight.command.Consumer<View> serviceCommand = new com.kelin.mvvmlight.command.Consumer<>(ServiceClickBinder.create(this));
    /**
     * formatAmount() runs first so that inputText holds the normalized value; empty input only
     * shows a toast, and no request is sent.
     */
    public final com.kelin.mvvmlight.command.Consumer<View> submitCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<View>() {
        @Override
        public void accept(View view) {
            amountInput.formatAmount();
            String text = amountInput.inputText;
            if (TextUtils.isEmpty(text)) {
                ToastUtil.show(getActivity(), "输入金额不能为空");
            } else {
                submitWithdrawal(false, text);
            }
        }
    });

    /**
     * Loading state 0 with the content hidden; the two notifies let the layout swap views.
     */
    private void showLoading() {
        contentState = 0;
        contentVisibility = View.GONE;
        notifyPropertyChanged(BR.loadingState);
        notifyPropertyChanged(BR.contentVisibility);
    }

    /**
     * The content state is set before the status check, so even a failed or null reply leaves the
     * loading view; only status 1000 with non-null data fills the rows.
     */
    public void bindInfo(WithdrawalApplyModuleInfo result) {
        contentState = 1;
        contentVisibility = View.VISIBLE;
        notifyPropertyChanged(BR.loadingState);
        notifyPropertyChanged(BR.contentVisibility);
        if (result != null && result.status == 1000 && result.data != null) {
            accountName.bankList.set(result.data.name);
            String cardNumberText = formatBankCard(result.data.bankCardNo);
            cardNumber.bankList.set(cardNumberText);
            bankName.bankList.set(result.data.bankName);
            // The balance row shows "$" plus the balance, and the rate text reads "$1=¥" plus the
            // rate, so a rate of 7.1 displays as "$1=¥7.1".
            balance.bankList.set("$" + result.data.balance);
            balance.name = result.data.balance;
            amountInput.exchangeRate = result.data.rate;
            feeText = "单笔出金手续费:" + result.data.charge;
            rateText = "当前汇率: $1=¥" + result.data.rate;
            notifyPropertyChanged(BR.feeText);
            notifyPropertyChanged(BR.rateText);
            // A dialog inside the info reply opens only after every field above is filled.
            if (result.data.dialog != null) {
                showActionDialog(result.data.dialog);
            }
        }
    }

    /**
     * Groups a card number into blocks of four separated by spaces, and returns "" for null. For
     * example, "6222021234567890" becomes "6222 0212 3456 7890": each time the builder reaches
     * length 5, 10, 15 and so on, a space goes in before the character just added. Only six spaces
     * are ever inserted, so characters past the seventh block join one long tail.
     */
    public String formatBankCard(String bankCard) {
        if (bankCard == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < bankCard.length(); i++) {
            // Input spaces are dropped except at indices 4, 9, …, 29, where an already grouped
            // number has them; so "6222 0212" passes through unchanged.
            if (i != 4 && i != 9 && i != 14 && i != 19 && i != 24 && i != 29 && bankCard.charAt(i) == ' ') {
                continue;
            }
            stringBuilder.append(bankCard.charAt(i));
            if (stringBuilder.length() == 5 || stringBuilder.length() == 10 || stringBuilder.length() == 15 || stringBuilder.length() == 20 || stringBuilder.length() == 25 || stringBuilder.length() == 30) {
                // If the character just appended is a kept separator, no second space is inserted.
                if (stringBuilder.charAt(stringBuilder.length() - 1) != ' ') {
                    stringBuilder.insert(stringBuilder.length() - 1, ' ');
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * The OK button dismisses the dialog and finishes the activity, and does both only while
     * getActivity() is non-null.
     */
    public void showSubmitDialog() {
        dialog = DialogHelper.create(getActivity())
                .showOkDialog("提示", "出金申请已提交至系统处理，实际到账以银行对接时间为准，敬请留意", "我知道了", new DialogHelper.OnButtonClickListener() {
                    @Override
                    public void onClick(View v, AlertDialog dialog) {
                        if (getActivity() != null) {
                            dialog.dismiss();
                            getActivity().finish();
                        }
                    }
                });
    }

    private AlertDialog dialog;

    /**
     * Error state 2 with the content hidden; the toast text comes from resources, not from desc.
     */
    public void showNetworkError(String desc) {
        contentState = 2;
        contentVisibility = View.GONE;
        notifyPropertyChanged(BR.loadingState);
        notifyPropertyChanged(BR.contentVisibility);
        ToastUtil.show(context, context.getString(R.string.pull_network_fail));
    }

    private UpdateModuleInfo.Data.Config supportSettings;

    /**
     * Shows a menu of the popup's buttons plus a "cancel" entry. Nothing is shown for null, one or
     * no buttons, or when getActivity() is null.
     */
    private void showActionDialog(final WithdrawApplyModule module) {
        if (module == null) {
            return;
        }
        if (module.buttons != null && module.buttons.size() > 1) {
            if (getActivity() == null) {
                return;
            }

            // The cancel entry is appended to module.buttons itself, so menu positions index
            // straight into that list; items copies each button's message in the same order.
            WithdrawApplyModule.Action action = new WithdrawApplyModule.Action();
            action.message = "取消";
            module.buttons.add(action);
            String[] items = new String[module.buttons.size()];
            for (int i = 0; i < module.buttons.size(); i++) {
                items[i] = module.buttons.get(i).message;
            }
            DialogHelper.create(getActivity()).setMessage(module.content).showMenuDialog(module.title, items, new DialogHelper.MenuItemClickListener() {
                @Override
                public void onItemClick2(AdapterView<?> parent, View view, final int position, long id, final AlertDialog dialog) {
                    // A "CALL" action opens the dialer with action_detail as the number. A
                    // "Tencent" action, matched in any case, opens the support web page when
                    // indexMoreSupportAction is 0 and a QQ chat otherwise. The cancel entry only
                    // dismisses, and any other button jumps to its action_detail.
                    if (module.buttons.get(position).action.equals("CALL")) {
                        Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + module.buttons.get(position).action_detail));
                        phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(phoneIntent);
                        dialog.dismiss();
                    } else if (module.buttons.get(position).action.equalsIgnoreCase("Tencent")) {
                        dialog.dismiss();
                        if (supportSettings.indexMoreSupportAction == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("title", "联系客服");
                            PublicUtils.commonJump(getActivity(), supportSettings.indexMoreSupportWebUrl, intent);
                        } else {
                            PublicUtils.openQQChat(getActivity(), supportSettings.indexMoreSupportQQ);
                        }
                    } else if (module.buttons.get(position).message.equals("取消")) {
                        dialog.dismiss();
                    } else {
                        PublicUtils.commonJump(getActivity(), module.buttons.get(position).action_detail, new Intent());
                    }
                }
            }).show();
        }
    }

}

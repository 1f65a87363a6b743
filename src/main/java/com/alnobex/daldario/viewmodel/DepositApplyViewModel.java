/*
 * Runs the deposit application screen. loadDepositInfo fetches the holder, card number, exchange
 * rate and bank list, and handleDepositInfo copies them into fields and the child bankOption and
 * amountInput models. The bank picker and the amount listener, both wired in the constructor,
 * update the selection and the submit button state. submitCommand checks the card and amount,
 * packs them with the selected bank's channel id into a DepositPackInfo, and opens
 * QuickPaymentFragment. status tracks loading (0), error (2) and loaded (1) for the layout.
 */
package com.alnobex.daldario.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.fragments.DepositApplyFragment;
import com.alnobex.daldario.fragments.QuickPaymentFragment;
import com.alnobex.daldario.trade.BR;
import app.resource.ResourceIds;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.modules.DepositBankInfo;
import com.alnobex.daldario.modules.DepositBankModule;
import com.alnobex.daldario.modules.DepositPackInfo;

import java.util.ArrayList;

/**
 * 入金申请
 */
public class DepositApplyViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<DepositApplyFragment, DepositBankInfo> {

    //  选择银行
    public BankSelectViewModel bankOption = new BankSelectViewModel();
    /**
     * Holds the typed amount. Its listener, set in the constructor, recomputes canSubmit on every
     * change.
     */
    public BankInputViewModel amountInput = new BankInputViewModel();

    /**
     * Opens the deposit record list through DepositRecordOpenListener.
     */
    public final com.kelin.mvvmlight.command.Consumer<View> recordCommand = new com.kelin.mvvmlight.command.Consumer<>(DepositRecordOpenListener.create(this));

    /**
     * showLoading sets 0, showError sets 2 and handleDepositInfo sets 1. The binding reads it
     * through BR.status.
     */
    public int status = 0;
    public int statusVisibility = View.GONE;


    public String balanceText = "";
    public String rateText = "";

    /**
     * Filled from the server and emptied by clearCardCommand. It may hold spaces, which submit
     * strips.
     */
    public String bankCardNumber = "";
    public int bankVisibility = View.INVISIBLE;
    /**
     * True only while both the card number and the amount text are non-empty. Both the amount
     * listener and updateSubmitState recompute it.
     */
    public boolean canSubmit;


    public final com.kelin.mvvmlight.command.Consumer<View> clearCardCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<View>() {
        @Override
        public void accept(View view) {
            bankCardNumber = "";
            DepositApplyViewModel.this.notifyPropertyChanged(BR.by);
        }
    });

    public final com.kelin.mvvmlight.command.Consumer<com.kelin.mvvmlight.binding.input.EditTextBindings.TextChange> bankSelectedCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<com.kelin.mvvmlight.binding.input.EditTextBindings.TextChange>() {
        @Override
        public void accept(com.kelin.mvvmlight.binding.input.EditTextBindings.TextChange arg0) {
            if (arg0 != null && arg0.view != null) {
                if (arg0.text != null) {
                    return;
                }
                return;
            }

        }
    });

    /**
     * false always hides the bank view. true shows it only when a card number exists, and
     * otherwise leaves the current visibility as it is.
     */
    public final com.kelin.mvvmlight.command.Consumer<Boolean> amountVisibilityCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<Boolean>() {
        @Override
        public void accept(Boolean arg0) {
            if (!arg0) {
                DepositApplyViewModel.this.setBankVisibility(View.INVISIBLE);
            } else if (!TextUtils.isEmpty(bankCardNumber)) {
                DepositApplyViewModel.this.setBankVisibility(View.VISIBLE);
            }
        }
    });

    public String infoIcon = "";

    private String idCardNumber = "";
    private String holderName = "";

    /**
     * Parallel to banks. Menu position i names banks.get(i), because handleDepositInfo fills both
     * from the same list in the same order.
     */
    String[] bankNames;
    ArrayList<DepositBankModule.DepositBankBank> banks = new ArrayList<>();
    /**
     * Cached picker, built on the first open after each bank list load.
     */
    AlertDialog bankPickerDialog;

    /**
     * Reloads deposit info with caching turned off.
     */
    public final com.kelin.mvvmlight.command.Consumer<View> refreshCommand = new com.kelin.mvvmlight.command.Consumer<>(DepositInfoRefreshListener.create(this));
    public final com.kelin.mvvmlight.command.Consumer<View> closeCommand = new com.kelin.mvvmlight.command.Consumer<>(DepositApplyCloseListener.create(this));
    public final com.kelin.mvvmlight.command.Consumer<View> helpCommand = new com.kelin.mvvmlight.command.Consumer<>(DepositHelpListener.create(this));
    /**
     * Validation runs in order: an empty card number stops it first, then the amount is formatted
     * and checked. For example, a card of "6222 0000 1111" is sent as "622200001111", and
     * channelId is the selected bank's channel id turned into a string.
     */
    public final com.kelin.mvvmlight.command.Consumer<View> submitCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<View>() {
        @Override
        public void accept(View v) {
            //  判断是否合法
            if (TextUtils.isEmpty(bankCardNumber.trim())) {
                com.android.sdk.util.ToastUtil.show(getActivity(), "银行卡号不能为空");
                return;
            }

            //  格式化金额
            amountInput.formatAmount();
            // This check reads inputText after formatAmount has rewritten it.
            if (TextUtils.isEmpty(amountInput.inputText)) {
                com.android.sdk.util.ToastUtil.show(getActivity(), "金额不能为空");
                return;
            }

            Intent intent = new Intent(getActivity(), EmptyActivity.class);
            DepositPackInfo info = new DepositPackInfo();
            info.channelId = "" + bankOption.position;
            info.bankAccount = bankCardNumber.replace(" ", "");
            info.idCard = idCardNumber;
            info.usdAmount = amountInput.inputText;
            info.name = holderName;
            intent.putExtra("info", info);

            PublicUtils.startFragmentIntent(getActivity(), QuickPaymentFragment.class.getName(), intent);

        }
    });

    /**
     * Gray until canSubmit becomes true, then green. It is reassigned together with canSubmit each
     * time.
     */
    public Drawable buttonBackground;

    public DepositApplyViewModel(final Context context) {
        super(context);
        // Starts without focus, so the amount field does not grab input when the screen opens.
        amountInput.focused = false;
        buttonBackground = context.getResources().getDrawable(ResourceIds.Drawables.tr_button_bg_gray);
        amountInput.setListener(new BankInputViewModel.OnAmountChangedListener() {

            @Override
            public void onAmountChanged(String text) {
                // Uses the constructor's context, so it works even before getActivity is
                // available. Unlike updateSubmitState, it toggles the amount state instead of the
                // bank view.
                if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(bankCardNumber)) {
                    canSubmit = true;
                    buttonBackground = context.getResources().getDrawable(ResourceIds.Drawables.tr_button_bg_green);
                } else {
                    canSubmit = false;
                    buttonBackground = context.getResources().getDrawable(ResourceIds.Drawables.tr_button_bg_gray);
                }
                if (TextUtils.isEmpty(text)) {
                    amountInput.setState(View.INVISIBLE);
                } else {
                    amountInput.setState(View.VISIBLE);
                }
                notifyPropertyChanged(BR.canSubmit);
                notifyPropertyChanged(BR.buttonBackground);
            }
        });

        bankOption.setListener(new BankSelectViewModel.OnBankSelectListener() {

            @Override
            public void onSelect() {

                // Taps are ignored until a load has produced a non-empty bank list.
                if (bankNames == null || bankNames.length <= 0) return;

                // The dialog is built with the names known at that moment; reloads of bankNames
                // clear it so it is rebuilt on next open.
                if (bankPickerDialog == null) {
                    // showMenuDialog both builds and displays the dialog, so the first tap shows
                    // it and later taps reuse it.
                    bankPickerDialog = DialogHelper.create(getActivity()).showMenuDialog("选择银行", bankNames, new DialogHelper.MenuItemClickListener() {
                        @Override
                        public void onItemClick2(AdapterView<?> parent, View view, int position, long id, AlertDialog dialog) {

                            //  设置选定的值
                            DepositBankModule.DepositBankBank bank = banks.get(position);
                            // Copies name, code and channel id of the tapped bank. The channel id
                            // is what submit sends.
                            bankOption.title = bank.bankName;
                            bankOption.hint = bank.bankCode;
                            bankOption.position = bank.channelId;
                            bankOption.labelText.set(bank.bankName);
                            dialog.dismiss();
                        }
                    });
                } else {
                    // Re-shows the cached dialog only when it is hidden, so a second tap while it
                    // is open does nothing.
                    if (!bankPickerDialog.isShowing()) {
                        bankPickerDialog.show();
                    }
                }
            }
        });
        infoIcon = context.getResources().getString(ResourceIds.StringIds.icons_k_info);
    }


    /**
     * Setter that also notifies the binding. Direct writes to bankVisibility would not refresh the
     * view.
     */
    public void setBankVisibility(int visibility) {
        bankVisibility = visibility;
        notifyPropertyChanged(BR.bankVisibility);
    }


    /**
     * Same submit rule as the amount listener, but it also toggles the bank view by card presence.
     * It needs an attached activity for its resources.
     */
    public void updateSubmitState() {
        if (!TextUtils.isEmpty(bankCardNumber) && !TextUtils.isEmpty(amountInput.inputText)) {
            canSubmit = true;
            buttonBackground = getActivity().getResources().getDrawable(ResourceIds.Drawables.tr_button_bg_green);
        } else {
            canSubmit = false;
            buttonBackground = getActivity().getResources().getDrawable(ResourceIds.Drawables.tr_button_bg_gray);
        }
        if (TextUtils.isEmpty(bankCardNumber)) {
            setBankVisibility(View.INVISIBLE);
        } else {
            setBankVisibility(View.VISIBLE);
        }
        notifyPropertyChanged(BR.canSubmit);
        notifyPropertyChanged(BR.buttonBackground);
    }

    /**
     * Returns null and sends nothing when no fragment is attached. b is passed to setCacheEnabled.
     * Both callbacks re-check the fragment because the reply can arrive after it is detached.
     */
    public RequestBuilder loadDepositInfo(boolean b) {
        if (getFragment() == null) {
            return null;
        }
        showLoading();
        String token = UserData.getInstance(context).getUser().accessToken;

        RequestBuilder<DepositBankInfo> builder = new RequestBuilder<>();
        ExtraParams params = new ExtraParams("deposit/info");
        params.put("accessToken", token);

        builder.setChannel(params).setMethod(0).setBody(ApiUrls.kunlunUrl)
                .setCacheEnabled(b).setModelClass(DepositBankInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<DepositBankInfo>() {
                    @Override
                    public void onResponse(DepositBankInfo model) {

                    }

                    @Override
                    public void onSuccess(DepositBankInfo model) {
                        if (getFragment() != null) {
                            // The model is stored before handleDepositInfo reads it.
                            setModel(model);
                            handleDepositInfo(model);
                        }
                    }

                    @Override
                    public void onError(VolleyError t) {
                        if (getFragment() != null) {
                            showError();
                        }
                    }
                }).send();

        return builder;
    }

    private void showLoading() {
        status = 0;
        statusVisibility = View.GONE;
        notifyPropertyChanged(BR.status);
        notifyPropertyChanged(BR.statusVisibility);
    }

    public void showError() {
        status = 2;
        statusVisibility = View.GONE;
        notifyPropertyChanged(BR.status);
        notifyPropertyChanged(BR.statusVisibility);
    }

    /**
     * status becomes 1 even for a null or failed model. Fields change only when status is 1000 and
     * data is present. The bank list, names and default selection are replaced only when the
     * response carries at least one bank; otherwise the previous ones stay. For example, banks [A,
     * B] give bankNames [A, B], drop the cached picker, and preselect A with its channel id.
     */
    public void handleDepositInfo(DepositBankInfo model) {
        status = 1;
        statusVisibility = View.VISIBLE;
        notifyPropertyChanged(BR.status);
        notifyPropertyChanged(BR.statusVisibility);
        if (model != null && model.status == 1000 && model.data != null) {
            idCardNumber = model.data.idCardNo;
            holderName = model.data.name;
            bankCardNumber = model.data.bankCardNo;

            balanceText = "余额: $" + model.data.balance;
            rateText = "当前汇率: $1=¥" + model.data.rate;

            amountInput.exchangeRate = model.data.rate;

            //  初始化银行列表
            if (model.data.banks != null && model.data.banks.size() > 0) {
                banks.clear();
                banks.addAll(model.data.banks);

                int count = model.data.banks.size();
                bankNames = new String[count];
                for (int idx = 0; idx < count; idx++) {
                    DepositBankModule.DepositBankBank bank = model.data.banks.get(idx);
                    bankNames[idx] = bank.bankName;
                }
                bankPickerDialog = null;

                DepositBankModule.DepositBankBank bank = model.data.banks.get(0);
                bankOption.labelText.set(bank.bankName);
                bankOption.title = bank.bankName;
                bankOption.position = bank.channelId;
                bankOption.hint = bank.bankCode;
            }

            notifyPropertyChanged(BR.I);
            notifyPropertyChanged(BR.rateText);

            notifyPropertyChanged(BR.by);
            // Runs 50 ms later on the calling thread's Looper, after the notified bindings have
            // applied. The fragment check covers a detach within that delay.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (getFragment() == null) {
                        return;
                    }
                    spinnerReady = true;
                    notifyChange(BR.bk, true);

                    getFragment().binding.inputField.setSelection(0);
                }
            }, 50);
        }
    }

    /**
     * Stays false until the delayed step after a successful load sets it.
     */
    public boolean spinnerReady = false;
}

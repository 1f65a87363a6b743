/*
 * Edits and saves a bank card made of four fields: account name, card number, bank name and
 * sub-branch. Every text change in any field runs updateSaveState, which recomputes canSubmit and
 * notifies the binding. refreshState also applies the locked flag to canSave and to the visibility
 * field. submitBankCard shows a loading dialog and sends account/setBankCard with the access token
 * and the cleaned field values. Its callbacks route to onSaveResult or onSaveError, and each of
 * those dismisses the dialog. A successful save closes the activity and posts a LogoutEvent.
 */
package com.alnobex.daldario.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import androidx.databinding.Observable;
import android.text.TextUtils;
import android.view.View;

import com.android.sdk.util.ToastUtil;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.kelin.mvvmlight.base.BaseRespModel;
import com.kelin.mvvmlight.base.FragmentViewModel;
import com.kelin.mvvmlight.binding.input.InputViewModel;
import com.alnobex.daldario.fragments.TradeBankInfoFragment;
import com.alnobex.daldario.trade.BR;
import app.resource.ResourceIds;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.event.LogoutEvent;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.middleware.util.TradeExpiredDialog;
import com.alnobex.daldario.modules.TradeBankInfoModuleInfo;
import de.greenrobot.event.EventBus;

public class BankCardViewModel extends FragmentViewModel<TradeBankInfoFragment,TradeBankInfoModuleInfo> {
    /**
     * Invoking this command calls finishActivity through BankCardClickHandler; the View argument
     * is ignored.
     */
    public final com.kelin.mvvmlight.command.Consumer<View> submitCommand = new com.kelin.mvvmlight.command.Consumer<>(BankCardClickHandler.create(this));

    public InputViewModel nameField = new InputViewModel();
    public boolean hasAccountName;
    public String accountName;

    public InputViewModel cardNoField = new InputViewModel();
    public boolean hasCardNo;
    public String bankCardNo;

    public InputViewModel bankNameField = new InputViewModel();
    public boolean hasBankName;
    public String bankName;

    public InputViewModel subBankField = new InputViewModel();
    public boolean hasSubBank;
    public String subBank;

    /**
     * Field initializers run in textual order before the constructor body, so this array holds the
     * same four instances that registerFieldListeners attaches to. Reassigning one of the named
     * fields later would leave the array, and its listener, on the old instance.
     */
    public InputViewModel[] fields = new InputViewModel[] { nameField,
        cardNoField,bankNameField,subBankField };

    /**
     * When true, refreshState keeps visibility VISIBLE and canSave false even when all four fields
     * are filled.
     */
    public boolean locked = false;
    public boolean canSave = false;

    /**
     * True only while all four fields have non-empty text; updateSaveState rewrites it after every
     * edit.
     */
    public boolean canSubmit;
    public AlertDialog loadingDialog;

    public BankCardViewModel(Context context) {
        super(context);
        // Registered here so canSubmit follows the fields from the first keystroke.
        registerFieldListeners();
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    private void showLoading() {
        // The dialog is only created while getActivity() is available; dismissLoading tolerates a null
        // dialog.
        if (getActivity() != null)
            loadingDialog = DialogHelper.create(getActivity()).showLoadingDialog();
    }


    // change bank card
    public RequestBuilder submitBankCard() {
        // Every later path (onSaveResult, showMessage, onSaveError) calls dismissLoading, so the
        // dialog shown here is always closed once a result or error arrives.
        showLoading();
        ExtraParams param = new ExtraParams("account/setBankCard");
        param.put("accessToken", UserData.getInstance(context).getUser().accessToken);

        // All spaces are stripped from the card number, so "6222 0200 1234" is sent as
        // "622202001234"; trim then removes any other whitespace at the ends.
        String no = cardNoField.text.get();
        if (no.contains(" ")) {
            no = no.replace(" ", "");
        }
        param.put("bankCardNo", no.trim());
        param.put("bankName", bankNameField.text.get().trim());
        param.put("name", nameField.text.get().trim());
        param.put("subBank", subBankField.text.get().trim());
        RequestBuilder builder = new RequestBuilder<>();
        // The builder sends immediately through send(); the same builder is returned to the
        // caller.
        builder.setChannel(param).setMethod(0).setBody(ApiUrls.kunlunUrl)
                .setRequestType(358)
                .setModelClass(BaseRespModel.class).setCallback(new ApiCallbacks.ApiResponseListener() {
            // onSuccess only reaches the empty onParsedResult; the visible handling of a reply
            // happens in onResponse and onError.
            @Override
            public void onSuccess(Object response) {
                onParsedResult((BaseRespModel) response);
            }

            @Override
            public void onResponse(Object response) {
                onSaveResult((BaseRespModel) response);
            }

            @Override
            public void onError(VolleyError error) {
                onSaveError(error);
            }

            public void onParsedResult(BaseRespModel response) {
            }

        }).send();
        return builder;
    }

    private void onSaveResult(BaseRespModel action) {
        dismissLoading();
        // A null reply only dismisses the dialog, with no toast.
        if (action == null)
            return;
        // Status 1000 means success: show a toast, close the activity if it is still attached,
        // then post LogoutEvent. Any other status shows the server's desc.
        if (action.status == 1000) {
            ToastUtil.show(context, "修改成功");
            if (getActivity() != null)
                getActivity().finish();
            EventBus.getDefault().post(new LogoutEvent());
        } else {
            showMessage(action.desc);
        }
    }

    private void showMessage(String messaage) {
        dismissLoading();
        // Falls back to the default failure text when desc is null or empty.
        String msg = !TextUtils.isEmpty(messaage) ? messaage : "修改失败";
        ToastUtil.show(context, msg);
    }

    private void onSaveError(VolleyError t) {
        dismissLoading();
        if (t != null) {
            String errMsg = PublicUtils.getErrorDesc(t);
            if (TextUtils.isEmpty(errMsg)) {
                errMsg = "修改失败";
            }
            // Error status 1005 opens TradeExpiredDialog in place of the toast, so errMsg is shown
            // only for other statuses.
            if (PublicUtils.getErrorStatus(t) == 1005) {
                TradeExpiredDialog.show(getActivity());
            } else {
                ToastUtil.show(context, errMsg);
            }
        } else {
            ToastUtil.show(context, context.getString(ResourceIds.StringIds.server_error));
        }
    }

    public void registerFieldListeners() {
        for (int i = 0; i < fields.length; i++) {
            fields[i].text.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable ks, int prop) {
                    updateSaveState();
                }
            });
        }
    }

    /**
     * Example: name, card number and bank filled but sub-branch empty gives canSubmit false;
     * filling the sub-branch flips it to true.
     */
    public void updateSaveState() {
        if (TextUtils.isEmpty(cardNoField.text.get())
            || TextUtils.isEmpty(bankNameField.text.get())
            || TextUtils.isEmpty(subBankField.text.get())
            || TextUtils.isEmpty(nameField.text.get())) {
            canSubmit = false;
        } else
            canSubmit = true;
        notifyPropertyChanged(BR.canSubmit);
    }

    /**
     * Three outcomes: any field empty gives VISIBLE and canSave false; all filled and locked gives
     * VISIBLE and false; all filled and unlocked gives GONE and true. canSubmit is refreshed as
     * well.
     */
    public void refreshState() {
        if (TextUtils.isEmpty(cardNoField.text.get())
            || TextUtils.isEmpty(bankNameField.text.get())
            || TextUtils.isEmpty(subBankField.text.get())
            || TextUtils.isEmpty(nameField.text.get())) {
            setVisibility(View.VISIBLE);
            canSave = false;
        } else {
            if (locked) {
                setVisibility(View.VISIBLE);
                canSave = false;
            } else {
                setVisibility(View.GONE);
                canSave = true;
            }
        }
        updateSaveState();
        notifyPropertyChanged(BR.canSave);
    }

    /**
     * Starts GONE and changes only through setVisibility, which notifies BR.visibility.
     */
    public int visibility = View.GONE;

    public void setVisibility(int visible) {
        visibility = visible;
        notifyPropertyChanged(BR.visibility);
    }
}

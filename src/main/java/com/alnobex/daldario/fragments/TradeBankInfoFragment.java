package com.alnobex.daldario.fragments;

import android.content.Intent;
import androidx.databinding.Observable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.android.sdk.util.Validator;
import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.input.AmountTextWatcher;
import com.alnobex.daldario.trade.BR;
import com.alnobex.daldario.trade.R;
import com.alnobex.daldario.databinding2.FormFieldsBinding;
import com.alnobex.daldario.viewmodel.BankCardViewModel;

public class TradeBankInfoFragment extends BaseVMFragment<BankCardViewModel, FormFieldsBinding> {


    @Override
    protected int a() {
        return R.layout.fragment_trade_bank_info;
    }

    @Override
    protected BankCardViewModel a(FormFieldsBinding formFieldsBinding) {
        BankCardViewModel viewModel = new BankCardViewModel(getActivity().getApplicationContext());
        formFieldsBinding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void b() {
        super.b();
        Intent intent = getActivity().getIntent();
        b.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (i == BR.canSubmit) {
                    if (b.canSubmit) {
                        c.statusText.setBackgroundResource(R.color.main_color_yellow);
                    } else {
                        c.statusText.setBackgroundResource(R.color.main_color_gray);
                    }
                }
                if (i == BR.canSave) {
                    if (b.canSave) {
                        c.titleBar.findViewById(R.id.tb_tv_right).setVisibility(View.VISIBLE);
                    } else {
                        c.titleBar.findViewById(R.id.tb_tv_right).setVisibility(View.GONE);
                    }
                }
            }
        });
        b.bankNameField.text.set(intent.getStringExtra("bankName"));
        b.nameField.text.set(intent.getStringExtra("name"));
        // 银行卡号
        String metaText = intent.getStringExtra("bankCardNo");
        // The extra may hold spaces already; they are stripped first so the grouping below starts
        // from bare digits.
        if(metaText.contains(" ")){
            metaText = metaText.replace(" ","");
        }
        // Displays the digits in groups of four.
        b.cardNoField.text.set(Validator.groupByFour(metaText.trim()));
        EditText editText = (EditText)c.secondForm.findViewById(R.id.fm_input);
        editText.addTextChangedListener(new AmountTextWatcher(editText, new Handler(Looper.getMainLooper())));
        // 支行
        String metaText1 = intent.getStringExtra("subBank");
        if(!TextUtils.isEmpty(metaText1)) {
            // Names longer than 15 characters are cut to the first 14 plus "...", so a
            // 20-character branch name shows as 14 characters and an ellipsis.
            if (metaText1.length() > 15) {
                b.subBankField.text.set(metaText1.substring(0, 14) + "...");
            } else {
                b.subBankField.text.set(metaText1);
            }
        }
        // Only when all four fields arrived filled is the form opened read-only with the edit
        // action shown; any empty field leaves the inputs editable and hides the action.
        if(!TextUtils.isEmpty(b.bankNameField.text.get()) && !TextUtils.isEmpty(b.nameField.text.get())
                && !TextUtils.isEmpty(b.subBankField.text.get()) && !TextUtils.isEmpty(b.cardNoField.text.get())){
            c.titleBar.findViewById(R.id.tb_tv_right).setVisibility(View.VISIBLE);
            setCardInputEnabled(false);
        }else {
            c.titleBar.findViewById(R.id.tb_tv_right).setVisibility(View.GONE);
            setCardInputEnabled(true);
        }
        // These fields are hidden here after their text has already been set and checked above.
        b.subBankField.setVisibility(View.GONE);
        b.bankNameField.setVisibility(View.GONE);
        b.nameField.setVisibility(View.GONE);
        b.cardNoField.setVisibility(View.GONE);
        // 进入编辑模式
        c.titleBar.findViewById(R.id.tb_tv_right).setOnClickListener(view -> {
            b.isEditing = true;
            b.startEdit();
            b.setVisibility(View.VISIBLE);
            setCardInputEnabled(true);
            c.thirdForm.formItem.editText.setTextColor(getActivity().getResources().getColor(R.color.sk_main_text));
            c.secondForm.formItem.editText.setTextColor(getActivity().getResources().getColor(R.color.sk_main_text));
            c.firstForm.formItem.editText.setTextColor(getActivity().getResources().getColor(R.color.sk_main_text));
        });

        // The cursor of this field stays hidden until the user taps it.
        c.fourthForm.formItem.editText.setCursorVisible(false);
        c.fourthForm.formItem.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText editText = (EditText) v;
                editText.setCursorVisible(true);
            }
        });
        // The field for the name is locked and grayed only when the intent supplied a name.
        if(TextUtils.isEmpty(intent.getStringExtra("name"))){
            c.fourthForm.formItem.editText.setFocusable(true);
            c.fourthForm.formItem.editText.setFocusableInTouchMode(true);
            c.fourthForm.formItem.editText.setTextColor(getActivity().getResources().getColor(R.color.sk_main_text));
        } else {
            c.fourthForm.formItem.editText.setFocusable(false);
            c.fourthForm.formItem.editText.setFocusableInTouchMode(false);
            c.fourthForm.formItem.editText.setTextColor(getActivity().getResources().getColor(R.color.sk_sub_color));
        }

        if(TextUtils.isEmpty(intent.getStringExtra("bankName"))){
            c.thirdForm.formItem.editText.setTextColor(getActivity().getResources().getColor(R.color.sk_main_text));
        } else {
            c.thirdForm.formItem.editText.setTextColor(getActivity().getResources().getColor(R.color.sk_sub_color));
        }

        if(TextUtils.isEmpty(intent.getStringExtra("bankCardNo"))){
            c.secondForm.formItem.editText.setTextColor(getActivity().getResources().getColor(R.color.sk_main_text));
        } else {
            c.secondForm.formItem.editText.setTextColor(getActivity().getResources().getColor(R.color.sk_sub_color));
        }

        // The branch color follows the raw extra, not the shortened text shown.
        if(TextUtils.isEmpty(metaText1)){
            c.firstForm.formItem.editText.setTextColor(getActivity().getResources().getColor(R.color.sk_main_text));
        } else {
            c.firstForm.formItem.editText.setTextColor(getActivity().getResources().getColor(R.color.sk_sub_color));
        }
        // Runs last so the view model sees every value set above.
        b.refreshState();
    }

    /**
     * Toggles focusability of the first three form inputs; enabling also focuses the card number
     * input.
     */
    public void  setCardInputEnabled(boolean enabled){

        c.firstForm.formItem.editText.setFocusable(enabled);
        c.firstForm.formItem.editText.setFocusableInTouchMode(enabled);

        c.secondForm.formItem.editText.setFocusable(enabled);
        c.secondForm.formItem.editText.setFocusableInTouchMode(enabled);

        c.thirdForm.formItem.editText.setFocusable(enabled);
        c.thirdForm.formItem.editText.setFocusableInTouchMode(enabled);
        if(enabled){
            c.secondForm.formItem.editText.requestFocus();

            // 只有是银行卡时才需要 改变光标位置
            if (b.cardNoField.text.get() != null) {
                // Puts the cursor after the last character so typing continues the number.
                int  e = c.secondForm.formItem.editText.getText().toString().length();
                c.secondForm.formItem.editText.setSelection(e);
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if(view.getId() == R.id.tv_sure){
            b.submitBankCard();
        }
    }

    @Override
    protected void c() {

    }


}

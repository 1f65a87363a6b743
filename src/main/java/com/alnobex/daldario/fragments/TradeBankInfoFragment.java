/*
 * Shows a bank-card form filled from the launching activity's intent extras: bank name, holder
 * name, card number and sub-branch. When all four are present the form opens locked with an edit
 * button in the title bar; otherwise the card inputs are editable and the button is hidden. A
 * property-change callback on the view model recolors the status text as canSubmit changes and
 * shows or hides the edit button as canSave changes. Tapping the edit button unlocks the form, and
 * the tv_sure click submits the card through the view model.
 */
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
import com.alnobex.daldario.listener.AmountTextWatcher;
import com.alnobex.daldario.trade.BR;
import com.alnobex.daldario.trade.R;
import com.alnobex.daldario.databinding2.FormFieldsBinding;
import com.alnobex.daldario.viewmodel.BankCardViewModel;

public class TradeBankInfoFragment extends BaseVMFragment<BankCardViewModel, FormFieldsBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade_bank_info;
    }

    @Override
    protected BankCardViewModel createViewModel(FormFieldsBinding formFieldsBinding) {
        BankCardViewModel viewModel = new BankCardViewModel(getActivity().getApplicationContext());
        formFieldsBinding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getActivity().getIntent();
        // Only the canSubmit and canSave property ids are acted on; every other property change
        // passes through with no effect.
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (i == BR.canSubmit) {
                    if (viewModel.canSubmit) {
                        binding.statusText.setBackgroundResource(R.color.main_color_yellow);
                    } else {
                        binding.statusText.setBackgroundResource(R.color.main_color_gray);
                    }
                }
                if (i == BR.canSave) {
                    if (viewModel.canSave) {
                        binding.titleBar.findViewById(R.id.tb_tv_right).setVisibility(View.VISIBLE);
                    } else {
                        binding.titleBar.findViewById(R.id.tb_tv_right).setVisibility(View.GONE);
                    }
                }
            }
        });
        viewModel.bankNameField.text.set(intent.getStringExtra("bankName"));
        viewModel.nameField.text.set(intent.getStringExtra("name"));
        // 银行卡号
        String metaText = intent.getStringExtra("bankCardNo");
        // Spaces are stripped and the result trimmed before groupByFour, so separators already in
        // the extra never reach it; a null extra leaves the card field unset.
        if(metaText != null && metaText.contains(" ")){
            metaText = metaText.replace(" ","");
        }
        if (metaText != null) viewModel.cardNoField.text.set(Validator.groupByFour(metaText.trim()));
        // The amount watcher goes on the fm_input view inside secondForm, the card-number form,
        // and is given a main-looper handler.
        EditText editText = (EditText)binding.secondForm.findViewById(R.id.fm_input);
        editText.addTextChangedListener(new AmountTextWatcher(editText, new Handler(Looper.getMainLooper())));
        // 支行
        String metaText1 = intent.getStringExtra("subBank");
        // Sub-branch names longer than 15 characters are cut to their first 14 plus "..." (a
        // 20-character name shows as 17 characters), while a name of exactly 15 is shown whole.
        if(!TextUtils.isEmpty(metaText1)) {
            if (metaText1.length() > 15) {
                viewModel.subBankField.text.set(metaText1.substring(0, 14) + "...");
            } else {
                viewModel.subBankField.text.set(metaText1);
            }
        }
        // All four fields filled means the card is complete, so the edit button is shown and the
        // inputs are locked; any empty field hides the button and leaves the inputs open.
        if(!TextUtils.isEmpty(viewModel.bankNameField.text.get()) && !TextUtils.isEmpty(viewModel.nameField.text.get())
                && !TextUtils.isEmpty(viewModel.subBankField.text.get()) && !TextUtils.isEmpty(viewModel.cardNoField.text.get())){
            binding.titleBar.findViewById(R.id.tb_tv_right).setVisibility(View.VISIBLE);
            setCardInputEnabled(false);
        }else {
            binding.titleBar.findViewById(R.id.tb_tv_right).setVisibility(View.GONE);
            setCardInputEnabled(true);
        }
        // Each field's visibility flag is set to GONE once its text is set; the edit button later
        // calls viewModel.setVisibility(View.VISIBLE).
        viewModel.subBankField.setVisibility(View.GONE);
        viewModel.bankNameField.setVisibility(View.GONE);
        viewModel.nameField.setVisibility(View.GONE);
        viewModel.cardNoField.setVisibility(View.GONE);
        // 进入编辑模式
        binding.titleBar.findViewById(R.id.tb_tv_right).setOnClickListener(view -> {
            // Edit mode sets locked, refreshes state, makes the fields visible and unlocks the
            // three card inputs, then switches their text to the main color.
            viewModel.locked = true;
            viewModel.refreshState();
            viewModel.setVisibility(View.VISIBLE);
            setCardInputEnabled(true);
            binding.thirdForm.binding.inputText.setTextColor(getActivity().getResources().getColor(R.color.sk_main_text));
            binding.secondForm.binding.inputText.setTextColor(getActivity().getResources().getColor(R.color.sk_main_text));
            binding.firstForm.binding.inputText.setTextColor(getActivity().getResources().getColor(R.color.sk_main_text));
        });

        // The holder-name cursor stays hidden until the text itself is tapped.
        binding.fourthForm.binding.inputText.setCursorVisible(false);
        binding.fourthForm.binding.inputText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText editText = (EditText) v;
                editText.setCursorVisible(true);
            }
        });
        // The holder name is editable only when no name arrived in the intent, and
        // setCardInputEnabled never touches fourthForm, so a supplied name stays locked even in
        // edit mode.
        if(TextUtils.isEmpty(intent.getStringExtra("name"))){
            binding.fourthForm.binding.inputText.setFocusable(true);
            binding.fourthForm.binding.inputText.setFocusableInTouchMode(true);
            binding.fourthForm.binding.inputText.setTextColor(getActivity().getResources().getColor(R.color.sk_main_text));
        } else {
            binding.fourthForm.binding.inputText.setFocusable(false);
            binding.fourthForm.binding.inputText.setFocusableInTouchMode(false);
            binding.fourthForm.binding.inputText.setTextColor(getActivity().getResources().getColor(R.color.sk_sub_color));
        }

        // For the other three inputs, the main text color marks an empty extra and the sub color
        // marks a supplied one.
        if(TextUtils.isEmpty(intent.getStringExtra("bankName"))){
            binding.thirdForm.binding.inputText.setTextColor(getActivity().getResources().getColor(R.color.sk_main_text));
        } else {
            binding.thirdForm.binding.inputText.setTextColor(getActivity().getResources().getColor(R.color.sk_sub_color));
        }

        if(TextUtils.isEmpty(intent.getStringExtra("bankCardNo"))){
            binding.secondForm.binding.inputText.setTextColor(getActivity().getResources().getColor(R.color.sk_main_text));
        } else {
            binding.secondForm.binding.inputText.setTextColor(getActivity().getResources().getColor(R.color.sk_sub_color));
        }

        if(TextUtils.isEmpty(metaText1)){
            binding.firstForm.binding.inputText.setTextColor(getActivity().getResources().getColor(R.color.sk_main_text));
        } else {
            binding.firstForm.binding.inputText.setTextColor(getActivity().getResources().getColor(R.color.sk_sub_color));
        }
        // Refreshes once more so the view-model state reflects every field value set above.
        viewModel.refreshState();
    }

    /**
     * Toggles focusability of the sub-branch, card-number and bank-name inputs; when enabling, it
     * focuses the card-number input and moves its cursor to the end, so a 19-character number gets
     * selection 19.
     */
    public void  setCardInputEnabled(boolean enabled){

        binding.firstForm.binding.inputText.setFocusable(enabled);
        binding.firstForm.binding.inputText.setFocusableInTouchMode(enabled);

        binding.secondForm.binding.inputText.setFocusable(enabled);
        binding.secondForm.binding.inputText.setFocusableInTouchMode(enabled);

        binding.thirdForm.binding.inputText.setFocusable(enabled);
        binding.thirdForm.binding.inputText.setFocusableInTouchMode(enabled);
        if(enabled){
            binding.secondForm.binding.inputText.requestFocus();

            // 只有是银行卡时才需要 改变光标位置
            if (viewModel.cardNoField.text.get() != null) {
                int  e = binding.secondForm.binding.inputText.getText().toString().length();
                binding.secondForm.binding.inputText.setSelection(e);
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the tv_sure view submits; every click first goes to the base handler.
        if(view.getId() == R.id.tv_sure){
            viewModel.submitBankCard();
        }
    }

    /**
     * Intentionally empty, because all the data comes from the intent in initView.
     */
    @Override
    protected void loadData() {

    }


}

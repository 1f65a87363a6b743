/*
 * Shows deposit transfer details for QuickPaymentViewModel. initView reads a DepositPackInfo from
 * the hosting activity's "info" intent extra. It copies the name, ID number, formatted bank
 * account and dollar amount into the titles of four view model fields.
 */
package com.alnobex.daldario.fragments;

import android.content.Context;
import android.view.WindowManager;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.account.BR;
import app.resource.ResourceIds;
import com.alnobex.daldario.databinding2.OilFormBinding;
import com.alnobex.daldario.modules.DepositPackInfo;
import com.alnobex.daldario.viewmodel.QuickPaymentViewModel;

public class QuickPaymentFragment extends BaseVMFragment<QuickPaymentViewModel, OilFormBinding> {

    /**
     * Null when the intent carries no "info" extra; fillPaymentInfo then leaves the fields
     * untouched.
     */
    public DepositPackInfo depositPackInfo;

    @Override
    protected int getLayoutId() {
        return ResourceIds.LayoutIds.fragment_quick_payment;
    }

    @Override
    protected QuickPaymentViewModel createViewModel(OilFormBinding binding) {
        QuickPaymentViewModel viewModel = new QuickPaymentViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        super.initView();
        if(getActivity().getIntent() != null){
            depositPackInfo = getActivity().getIntent().getParcelableExtra("info");
            fillPaymentInfo();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    // 填充打款信息
    public void fillPaymentInfo(){
        if(depositPackInfo != null){
            viewModel.verifyCodeField.title = depositPackInfo.name;// 存款人姓名
            viewModel.mobileField.title = depositPackInfo.idCard;// 存款人身份证号
            String bankAccountNo = formatCardNumber(depositPackInfo.bankAccount);// 打款银行账号，每4位加一空格
            viewModel.sendCodeTextField.title = bankAccountNo;
            // The amount gets a leading dollar sign, so a usdAmount of 100 shows as "$100".
            viewModel.submitEnabledField.title = "$" + depositPackInfo.usdAmount;// 打款的美元金额
        }
    }

    // 每4位加一个空格
    public String formatCardNumber(String cardNumber){
        // Null becomes an empty string. Spaces already in the input are kept only at input
        // positions 4, 9, 14, 19, 24 and 29. A space is inserted before the character that makes
        // the output 5, 10, 15, 20, 25 or 30 long, so "6222021234567890" becomes "6222 0212 3456
        // 7890". Past 30 output characters no further spaces are added.
        if(cardNumber == null){
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < cardNumber.length(); i++){
            // 原有空格只在分隔位保留
            if(i == 4 || i == 9 || i == 14 || i == 19 || i == 24 || i == 29 || cardNumber.charAt(i) != ' '){
                sb.append(cardNumber.charAt(i));

                // 长度为5,10,15,20,25,30且末位不是空格时，在末位前插入空格
                if((sb.length() == 5 || sb.length() == 10 || sb.length() == 15 || sb.length() == 20 || sb.length() == 25 || sb.length() == 30)
                        && sb.charAt(sb.length() - 1) != ' '){
                    sb.insert(sb.length() - 1, ' ');
                }
            }
        }
        return sb.toString();
    }
}

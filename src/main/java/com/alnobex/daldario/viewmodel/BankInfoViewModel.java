/*
 * Holds the data for one bank info list row: its layout id, a name and an observable bank list
 * string.
 */
package com.alnobex.daldario.viewmodel;

import androidx.databinding.ObservableField;

import com.alnobex.daldario.res.R;

public class BankInfoViewModel extends com.kelin.mvvmlight.base.BaseViewModel {
    public int layoutId = R.layout.item_bank_info;
    public String name = "";
    public ObservableField<String> bankList = new ObservableField<>();
}

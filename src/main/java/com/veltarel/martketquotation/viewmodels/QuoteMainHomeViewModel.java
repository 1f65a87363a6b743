/*
 * Binds BaseViewModel to QuoteMainHomeFragment and BaseRespModel without adding any state or
 * behavior; the constructor only passes the context up.
 */
package com.veltarel.martketquotation.viewmodels;

import android.content.Context;

import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;
import com.daldario.oilnet.model.BaseRespModel;
import com.veltarel.martketquotation.ui.QuoteMainHomeFragment;

/**
 * Desc: 行情首页 viewmodel
 */
public class QuoteMainHomeViewModel extends BaseViewModel<QuoteMainHomeFragment, BaseRespModel> {

    public QuoteMainHomeViewModel(Context context) {
        super(context);
    }
}

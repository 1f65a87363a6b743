/*
 * Fragment view model for TradeMiddleFragment that adds no fields or logic to the base class.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;

import com.kelin.mvvmlight.base.BaseRespModel;
import com.kelin.mvvmlight.base.FragmentViewModel;
import com.alnobex.daldario.fragments.TradeMiddleFragment;

public class TradeMiddleViewModel extends FragmentViewModel<TradeMiddleFragment, BaseRespModel> {

    public TradeMiddleViewModel(Context context) {
        super(context);
    }
}

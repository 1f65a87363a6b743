/*
 * Ties QuoteMainHomeFragment to the base fragment view model; it adds no fields, commands or
 * behaviour of its own.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;

import com.kelin.mvvmlight.base.BaseRespModel;
import com.alnobex.daldario.fragments.QuoteMainHomeFragment;

public class QuoteMainHomeViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<QuoteMainHomeFragment, BaseRespModel> {


    public QuoteMainHomeViewModel(Context context) {
        super(context);
    }
}

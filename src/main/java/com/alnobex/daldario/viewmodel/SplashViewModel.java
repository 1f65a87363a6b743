/*
 * Ties SplashFragment to a view model that only passes the context to the FragmentViewModel base,
 * with BaseRespModel as its model type.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;

import com.kelin.mvvmlight.base.BaseRespModel;
import com.kelin.mvvmlight.base.FragmentViewModel;
import com.alnobex.daldario.fragments.SplashFragment;

public class SplashViewModel extends FragmentViewModel<SplashFragment,BaseRespModel> {

    public SplashViewModel(Context context){
        super(context);
    }
}

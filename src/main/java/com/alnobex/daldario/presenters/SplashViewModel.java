package com.alnobex.daldario.presenters;

import android.content.Context;

import com.alnobex.daldario.fragments.SplashFragment;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;
import com.daldario.oilnet.model.BaseRespModel;

/**
 * Bound to SplashFragment with a plain BaseRespModel. It adds no state of its own.
 */
public class SplashViewModel extends BaseViewModel<SplashFragment, BaseRespModel> {
	public SplashViewModel(Context context) {
		super(context);
	}
}

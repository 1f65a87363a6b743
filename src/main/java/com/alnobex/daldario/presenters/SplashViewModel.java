/*
 * Splash screen model that adds nothing beyond the base view model.
 */
package com.alnobex.daldario.presenters;

import android.content.Context;

import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;

public class SplashViewModel extends BaseViewModel {
	public SplashViewModel(Context context) {
		super(context);
	}
}

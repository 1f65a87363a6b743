package com.alnobex.daldario.viewmodel;

import android.view.View;

/**
 * This adapts the submit command to onSubmitCommand. The parameter must be a View, or the cast
 * throws.
 */
final class ForgetPasswordClickBinding implements com.kelin.mvvmlight.b.b_2 {
	private final ForgetPasswordViewModel forgetPasswordViewModel;

	private ForgetPasswordClickBinding(ForgetPasswordViewModel forgetPasswordViewModel) {
		this.forgetPasswordViewModel = forgetPasswordViewModel;
	}

	public static com.kelin.mvvmlight.b.b_2 create(ForgetPasswordViewModel forgetPasswordViewModel) {
		return new ForgetPasswordClickBinding(forgetPasswordViewModel);
	}

	@Override
	public void a(Object p) {
		forgetPasswordViewModel.onSubmitCommand((View) p);
	}
}

/*
 * Adapts the binding library's command callback to ForgetPasswordViewModel.onSubmitCommand for the
 * view model it was created with; the command parameter must be a View, or the cast throws.
 */
package com.alnobex.daldario.viewmodel;

import android.view.View;

final class ForgetPasswordClickBinding implements com.kelin.mvvmlight.command.SimpleConsumer {
	private final ForgetPasswordViewModel forgetPasswordViewModel;

	private ForgetPasswordClickBinding(ForgetPasswordViewModel forgetPasswordViewModel) {
		this.forgetPasswordViewModel = forgetPasswordViewModel;
	}

	public static com.kelin.mvvmlight.command.SimpleConsumer create(ForgetPasswordViewModel forgetPasswordViewModel) {
		return new ForgetPasswordClickBinding(forgetPasswordViewModel);
	}

	@Override
	public void accept(Object p) {
		forgetPasswordViewModel.onSubmitCommand((View) p);
	}
}

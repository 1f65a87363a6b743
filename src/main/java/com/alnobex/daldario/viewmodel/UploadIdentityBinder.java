package com.alnobex.daldario.viewmodel;

/**
 * Command action that closes the view model's page (finishActivity), ignoring the parameter.
 */
final class UploadIdentityBinder implements com.kelin.mvvmlight.command.SimpleConsumer {

	private final UploadIdentityViewModel viewModel;

	private UploadIdentityBinder(UploadIdentityViewModel viewModel) {
		this.viewModel = viewModel;
	}

	public static com.kelin.mvvmlight.command.SimpleConsumer create(UploadIdentityViewModel viewModel) {
		return new UploadIdentityBinder(viewModel);
	}

	@Override
	public void accept(Object p) {
		viewModel.finishActivity();
	}
}

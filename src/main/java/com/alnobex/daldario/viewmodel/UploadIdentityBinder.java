package com.alnobex.daldario.viewmodel;

/**
 * Command action that closes the view model's page (finishActivity), ignoring the parameter.
 */
final class UploadIdentityBinder implements com.kelin.mvvmlight.b.b_2 {

	private final UploadIdentityViewModel viewModel;

	private UploadIdentityBinder(UploadIdentityViewModel viewModel) {
		this.viewModel = viewModel;
	}

	public static com.kelin.mvvmlight.b.b_2 create(UploadIdentityViewModel viewModel) {
		return new UploadIdentityBinder(viewModel);
	}

	@Override
	public void a(Object p) {
		viewModel.finishActivity();
	}
}

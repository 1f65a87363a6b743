/*
 * Binds a TestViewModel to fragment_test and otherwise keeps the base behaviour. onAttach and
 * initView only call super, and loadData does nothing.
 */
package com.alnobex.daldario.fragments;

import android.content.Context;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.trade.BR;
import com.alnobex.daldario.trade.R;
import com.alnobex.daldario.databinding2.ScrollViewBinding;
import com.alnobex.daldario.viewmodel.TestViewModel;

/**
 * @FragmentName: TestFragment
 * @Description: Test fragment for development and debugging purposes.
 */
public class TestFragment extends
		BaseVMFragment<TestViewModel, ScrollViewBinding> {

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_test;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	protected TestViewModel createViewModel(
			ScrollViewBinding viewDataBinding) {
		// The view model is built with the application context, so it holds no reference to the
		// activity.
		TestViewModel viewModel = new TestViewModel(
				getActivity().getApplicationContext());
		viewDataBinding.setVariable(BR.viewModel, viewModel);
		return viewModel;
	}

	@Override
	protected void initView() {
		super.initView();
	}

	@Override
	protected void loadData() {

	}

}

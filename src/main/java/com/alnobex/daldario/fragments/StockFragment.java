/*
 * Binds a StockListViewModel to the stock layout and asks it for the first page when the base
 * class loads data.
 */
package com.alnobex.daldario.fragments;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.stock.BR;
import com.alnobex.daldario.stock.R;
import com.alnobex.daldario.binding2.PullableListBinding;
import com.alnobex.daldario.viewmodel.StockListViewModel;

/**
 * @FragmentName: StockFragment
 * @Description: Fragment displaying a list of stocks or market data.
 */
public class StockFragment extends
		BaseVMFragment<StockListViewModel, PullableListBinding> {

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_stock;
	}

	@Override
	protected StockListViewModel createViewModel(
			PullableListBinding viewDataBinding) {
		StockListViewModel viewModel = new StockListViewModel(
				getActivity().getApplicationContext());
		viewDataBinding.setVariable(BR.viewModel, viewModel);
		return viewModel;
	}

	@Override
	protected void initView() {
		super.initView();
		// lazyLoad is a BaseVMFragment field; it is cleared here, after super.initView has run.
		lazyLoad = false;
	}

	@Override
	protected void loadData() {
		// Requests page index 0; the second argument is passed as true.
		viewModel.loadPage(0, true);
	}

}

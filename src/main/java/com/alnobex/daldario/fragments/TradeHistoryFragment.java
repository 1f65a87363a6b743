/*
 * Shows trade history as a pull list. It loads through the view model both on the base class's
 * loadData and whenever the date picker range changes, and cancels the view model's request on
 * destroy.
 */
package com.alnobex.daldario.fragments;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.app.BR;
import com.alnobex.daldario.app.R;
import com.alnobex.daldario.databinding2.PullListBinding;
import com.alnobex.daldario.viewmodel.TradeHistoryViewModel;

/**
 * 历史查询
 **/

public class TradeHistoryFragment extends BaseVMFragment<TradeHistoryViewModel, PullListBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade_history;
    }

    @Override
    protected TradeHistoryViewModel createViewModel(PullListBinding binding) {
        TradeHistoryViewModel viewModel = new TradeHistoryViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        super.initView();
        pendingLoad = true;
        // 筛选条件变化后回到列表顶部并重新加载
        binding.datePicker.setListener(this::onDateRangeChanged);
    }

    void onDateRangeChanged() {
        // The list scrolls back to the top only when it is not GONE, but the reload runs in either
        // case.
        if (binding.recyclerView.getVisibility() != android.view.View.GONE) {
            binding.recyclerView.scrollToPosition(0);
        }
        viewModel.loadHistory();
    }

    @Override
    protected void loadData() {
        // Guards against loadData being called before createViewModel has set viewModel.
        if (viewModel != null) {
            viewModel.loadHistory();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.cancelRequest();
        }
    }
}

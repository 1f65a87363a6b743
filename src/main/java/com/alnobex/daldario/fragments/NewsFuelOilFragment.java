/*
 * Shows a news list for one news type through a data-bound ViewModel, which createViewModel builds
 * and initData fills from the arguments. Reloads come from lazy-load callbacks and are limited to
 * one every 20 minutes.
 */
package com.alnobex.daldario.fragments;

import android.os.Bundle;

import com.alnobex.daldario.newsmodule.databinding.FragmentNewsFuelOilBinding;
import com.alnobex.daldario.presenters.NewsFuelOilViewModel;
import com.nornelia.oilbasearchiteture.mvvm.BaseVMFragment;

import news.BindingVariableIds;
import res.LayoutIds;

public class NewsFuelOilFragment extends BaseVMFragment<NewsFuelOilViewModel, FragmentNewsFuelOilBinding> {

    @Override
    public NewsFuelOilViewModel createViewModel(FragmentNewsFuelOilBinding binding) {
        NewsFuelOilViewModel viewModel = new NewsFuelOilViewModel(getActivity().getApplicationContext());
        // Binding the ViewModel to the layout's viewModel variable lets the layout's expressions
        // read it.
        binding.setVariable(BindingVariableIds.viewModel, viewModel);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_news_fuel_oil;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        // Without arguments, ntype and titleBar keep their defaults.
        if (bundle != null) {
            String typeId = bundle.getString("typeId");
            String titleBar = bundle.getString("title");
            viewModel.ntype = typeId;
            viewModel.titleBar = titleBar;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        //禁用懒加载
        needLazyLoad = false;
        //设置需要懒加载的数据
        pendingLazyLoad = true;
        // Both base-class flags are set before super so its visibility handling sees the new
        // values.
        super.setUserVisibleHint(isVisibleToUser);
    }

    private long lastLoadTime = 0L;

    @Override
    public void onLazyLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        // The first call always loads because lastLoadTime starts at 0. After that, a call within
        // 1,200,000 ms (20 × 60 × 1000) of the last load returns early.
        long k = currentTimeMillis - lastLoadTime;
        long time = 20 * 60 * 1000;
        if (k < time) {
            return;
        }
        lastLoadTime = System.currentTimeMillis();
        viewModel.showLoading();
        // Paging is reset to the first page before the load.
        viewModel.page = 1;
        viewModel.loadPage(0, true);
    }
}

/*
 * Shows one news category, taken from the "typeId" argument. Reloads are throttled: loadData
 * refreshes from page 1 at most once per refresh interval, however often it is called.
 */
package com.alnobex.daldario.fragments;

import android.os.Bundle;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.news.BR;
import com.alnobex.daldario.news.R;
import com.alnobex.daldario.binding2.RecycleLoadingBinding;
import com.alnobex.daldario.viewmodel.NewsContentViewModel;

public class NewsContentFragment extends BaseVMFragment<NewsContentViewModel, RecycleLoadingBinding> {

    /**
     * Starting at zero lets the first loadData pass the interval check, because the current time
     * minus zero is far above twenty minutes.
     */
    private long lastLoadTime = 0;
    /**
     * 20 * 60 * 1000 is 1,200,000 ms, or 20 minutes. The value is computed in int and fits well
     * within range before widening to long.
     */
    private long refreshInterval = 20 * 60 * 1000;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_content;
    }

    @Override
    protected NewsContentViewModel createViewModel(RecycleLoadingBinding binding) {
        NewsContentViewModel viewModel = new NewsContentViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        super.initView();

        Bundle bundle = getArguments();
        if (bundle != null) {
            viewModel.newsType = bundle.getString("typeId");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Both are base class fields. They are set before super.setUserVisibleHint runs, so the
        // base class sees these values on this same call.
        lazyLoad = false;
        pendingLoad = true;
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void loadData() {
        // Example: after a load at time T, a call at T plus 5 minutes returns early. A call at T
        // plus 21 minutes reloads and stores the new time.
        if (System.currentTimeMillis() - lastLoadTime < refreshInterval) return;
        lastLoadTime = System.currentTimeMillis();
        viewModel.startRefresh();
        // The page is reset to 1 so the request starts over from the first page.
        viewModel.page = 1;
        viewModel.requestNews(0, true);
    }


}

/*
 * Shows a live news list through NewsLiveViewModel, bound as the layout's viewModel variable, and
 * reloads it from the first page through refreshNews. A reload starts when the base class calls
 * loadData and again 100 ms after every onResume, so the page refreshes each time it returns to
 * the front.
 */
package com.alnobex.daldario.fragments;

import android.os.Handler;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.news.BR;
import app.resource.ResourceIds;
import com.alnobex.daldario.binding2.FrameRecycleBinding;
import com.alnobex.daldario.viewmodel.NewsLiveViewModel;

public class NewsLiveFragment extends BaseVMFragment<NewsLiveViewModel, FrameRecycleBinding> {

    @Override
    protected int getLayoutId() {
        return ResourceIds.LayoutIds.fragment_news_live;
    }

    @Override
    protected NewsLiveViewModel createViewModel(FrameRecycleBinding binding) {
        NewsLiveViewModel viewModel = new NewsLiveViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void loadData() {
        refreshNews();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Both flags are set before super runs, so the base class already sees them when it
        // handles the new hint.
        lazyLoad = false;
        pendingLoad = true;
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Handler is created on the thread running onResume, the main thread, so refreshNews
        // runs there after a 100 ms delay rather than inside the resume call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshNews();
            }
        }, 100);

    }

    /**
     * Order matters: viewModel.startRefresh() runs first, then page is reset to 1, then viewModel.requestNews(0, true) loads.
     */
    public void refreshNews(){
        viewModel.startRefresh();
        viewModel.page = 1;
        viewModel.requestNews(0,true);
    };
}

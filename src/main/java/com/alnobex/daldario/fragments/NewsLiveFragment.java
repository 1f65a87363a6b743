package com.alnobex.daldario.fragments;

import android.os.Handler;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.news.BR;
import app.resource.ResourceIds;
import com.alnobex.daldario.binding2.FrameRecycleBinding;
import com.alnobex.daldario.viewmodel.NewsLiveViewModel;

/**
 * Lists live news; every refresh resets the view model to page 1 before loading.
 */
public class NewsLiveFragment extends BaseVMFragment<NewsLiveViewModel, FrameRecycleBinding> {

    @Override
    protected int a() {
        return ResourceIds.LayoutIds.fragment_news_live;
    }

    @Override
    protected NewsLiveViewModel a(FrameRecycleBinding binding) {
        NewsLiveViewModel viewModel = new NewsLiveViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void b() {
        super.b();
    }

    @Override
    protected void c() {
        refreshNews();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // These base-class flags are reset before delegating, so the base sees them already set
        // when it handles the hint.
        d = false;
        e = true;
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads 100 ms after each resume, so returning to this screen always shows a fresh first
        // page.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshNews();
            }
        }, 100);

    }

    /**
     * Order matters: b.f() runs first, then page is reset to 1, then b.b(0, true) loads.
     */
    public void refreshNews(){
        b.f();
        b.page = 1;
        b.b(0,true);
    };
}

/*
 * Lists collected news: loadData asks the view model to load them, and each EmptyPlaceholder event
 * posted on EventBus loads them again. Registration starts in initView and ends in onDestroy, so
 * events still arrive after the view is destroyed while the fragment itself remains.
 */
package com.alnobex.daldario.fragments;

import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.EmptyPlaceholder;
import com.alnobex.daldario.news.BR;
import com.alnobex.daldario.news.R;
import com.alnobex.daldario.binding2.RecycleTitleBinding;
import com.alnobex.daldario.viewmodel.NewsCollectionViewModel;
import de.greenrobot.event.EventBus;

public class NewsCollectionFragment extends BaseVMFragment<NewsCollectionViewModel, RecycleTitleBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_collection;
    }

    @Override
    protected NewsCollectionViewModel createViewModel(RecycleTitleBinding binding) {
        NewsCollectionViewModel viewModel = new NewsCollectionViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void loadData() {
        viewModel.loadCollectedNews();
    }

    @Override
    protected void initView() {
        super.initView();
        // There is no isRegistered check, so initView must run only once per instance; a second
        // register call makes EventBus throw.
        EventBus.getDefault().register(this);
    }

    public void onEvent(EmptyPlaceholder event) {
        viewModel.loadCollectedNews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

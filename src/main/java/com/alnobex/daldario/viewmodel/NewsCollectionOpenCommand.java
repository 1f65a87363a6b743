package com.alnobex.daldario.viewmodel;

import com.alnobex.daldario.fragments.NewsCollectionFragment;
import com.alnobex.daldario.middleware.util.PublicUtils;

/**
 * Opens the saved news screen as a fragment in its own activity, started from the view model's
 * getActivity().
 */
final class NewsCollectionOpenCommand implements com.kelin.mvvmlight.b.b_2 {
    private final NewsFragmentViewModel viewModel;

    private NewsCollectionOpenCommand(NewsFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static com.kelin.mvvmlight.b.b_2 of(NewsFragmentViewModel viewModel) {
        return new NewsCollectionOpenCommand(viewModel);
    }

    @Override public void a(Object o) {
        PublicUtils.startFragmentActivity(viewModel.getActivity(), NewsCollectionFragment.class.getName());
    }
}

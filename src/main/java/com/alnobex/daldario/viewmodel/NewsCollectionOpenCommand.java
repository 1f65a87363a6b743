package com.alnobex.daldario.viewmodel;

import com.alnobex.daldario.fragments.NewsCollectionFragment;
import com.alnobex.daldario.middleware.util.PublicUtils;

/**
 * Opens the saved news screen as a fragment in its own activity, started from the view model's
 * getActivity().
 */
final class NewsCollectionOpenCommand implements com.kelin.mvvmlight.command.SimpleConsumer {
    private final NewsFragmentViewModel viewModel;

    private NewsCollectionOpenCommand(NewsFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer of(NewsFragmentViewModel viewModel) {
        return new NewsCollectionOpenCommand(viewModel);
    }

    @Override public void accept(Object o) {
        PublicUtils.startFragmentActivity(viewModel.getActivity(), NewsCollectionFragment.class.getName());
    }
}

package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.b.b_2;
import com.alnobex.daldario.fragments.MT4SearchFragment;
import com.alnobex.daldario.middleware.util.AccountGuard;
import com.alnobex.daldario.middleware.util.PublicUtils;

/**
 * Opens the search screen, but only for a logged-in user.
 */
final class TradeIndexSearchCommand implements b_2 {
    private final TradeIndexViewModel viewModel;

    private TradeIndexSearchCommand(TradeIndexViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static b_2 create(TradeIndexViewModel viewModel) {
        return new TradeIndexSearchCommand(viewModel);
    }

    @Override
    public void a(Object param) {
        if (!AccountGuard.checkLoggedIn(viewModel.getActivity())) {
            return;
        }
        PublicUtils.startFragmentActivity(viewModel.getActivity(), MT4SearchFragment.class.getName());
    }
}

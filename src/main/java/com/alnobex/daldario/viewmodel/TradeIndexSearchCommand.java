/*
 * Runs when the trade index page's refreshCommand fires: if AccountGuard.checkLoggedIn fails it
 * returns without opening anything, otherwise it starts a fragment activity that hosts
 * MT4SearchFragment, named by class, through PublicUtils.
 */
package com.alnobex.daldario.viewmodel;

import com.kelin.mvvmlight.command.SimpleConsumer;
import com.alnobex.daldario.fragments.MT4SearchFragment;
import com.alnobex.daldario.middleware.util.AccountGuard;
import com.alnobex.daldario.middleware.util.PublicUtils;

final class TradeIndexSearchCommand implements SimpleConsumer {
    private final TradeIndexViewModel viewModel;

    private TradeIndexSearchCommand(TradeIndexViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static SimpleConsumer create(TradeIndexViewModel viewModel) {
        return new TradeIndexSearchCommand(viewModel);
    }

    @Override
    public void accept(Object param) {
        if (!AccountGuard.checkLoggedIn(viewModel.getActivity())) {
            return;
        }
        PublicUtils.startFragmentActivity(viewModel.getActivity(), MT4SearchFragment.class.getName());
    }
}

/*
 * Shows the custom quote list for the logged-in broker and ties live quote subscriptions to
 * visibility. It subscribes when the page is resumed and visible, and unsubscribes on pause or
 * when hidden. On each resume it syncs custom quotes with the server for that broker, reloads the
 * items and loads positions.
 */
package com.alnobex.daldario.fragments;

import com.android.sdk.util.NetworkState;
import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.middleware.common.preference.CustomOtherQuotesData;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import com.alnobex.daldario.middleware.modules.TradeBrokerMsg;
import com.alnobex.daldario.quote.BR;
import com.alnobex.daldario.quote.R;
import com.alnobex.daldario.databinding.PullableListBinding;
import com.alnobex.daldario.utils.SyncCustomQuotesManager;
import com.alnobex.daldario.viewmodel.QuoteOtherCustomViewModel;

import de.greenrobot.event.EventBus;

/**
 * 自选行情
 */
public class QuoteOtherCustomFragmenet extends BaseVMFragment<QuoteOtherCustomViewModel, PullableListBinding> {
    /**
     * Last visibility hint received, kept so onResume subscribes only when this page is the one
     * being shown.
     */
    private boolean visibleToUser;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quote_other_custom;
    }

    @Override
    protected QuoteOtherCustomViewModel createViewModel(PullableListBinding b) {
        QuoteOtherCustomViewModel vm = new QuoteOtherCustomViewModel(getActivity().getApplicationContext());
        b.setVariable(BR.viewModel, vm);
        return vm;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Requests quotes with true after the base class's loadData.
        viewModel.requestQuotes(true);
    }

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        // Resets the base flag lazyLoad whenever the visibility hint changes.
        lazyLoad = false;
        // The hint can arrive before the view model exists, so subscription changes are skipped
        // until viewModel is set.
        if (viewModel != null) {
            if (isVisibleToUser) {
                viewModel.subscribeQuotes();
            } else {
                viewModel.unsubscribeQuotes();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribes on every pause whatever the visibility; onResume subscribes again only if
        // visibleToUser is set.
        viewModel.unsubscribeQuotes();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (visibleToUser) {
            viewModel.subscribeQuotes();
        }
        syncCustomQuotes();
        viewModel.reloadItems(getContext());
        viewModel.loadPositions();
    }

    public void setCustomVisibility(int visibility) {
        // Shows or hides this fragment's whole root view with the given View visibility constant.
        binding.root.setVisibility(visibility);
    }


    public void syncCustomQuotes() {
        TradeBrokerMsg trader = TradeUserData.getInstance(getContext()).getLoginBroker();
        // Does nothing without a logged-in broker or when NetworkState.state is -1. Otherwise it
        // uploads only while sync is not yet enabled for that broker's code, then always
        // downloads.
        if (trader != null && NetworkState.state != -1) {
            boolean isSyncQuote = CustomOtherQuotesData.getInstance(getActivity().getApplicationContext(), trader.code).isQuoteSyncEnabled();
            if (!isSyncQuote) {
                SyncCustomQuotesManager.uploadCustomOtherQuotes(getActivity().getApplicationContext());
            }
            SyncCustomQuotesManager.downloadCustomOtherQuotes(getActivity().getApplicationContext());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The view model registered itself when it was made and outlives the views, so it leaves
        // the event bus here.
        EventBus.getDefault().unregister(viewModel);
    }
}

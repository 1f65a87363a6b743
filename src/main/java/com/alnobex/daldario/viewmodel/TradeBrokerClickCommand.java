/*
 * Handles a tap on a broker row. After a login check it finds the broker at that position in the
 * stored list. It opens login when the broker's server list is known and not empty, or shows a
 * toast when it is empty. It then asks TradeIndexViewModel to fetch servers.
 */
package com.alnobex.daldario.viewmodel;

import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import com.alnobex.daldario.middleware.modules.TradeBrokerMsg;
import com.alnobex.daldario.middleware.util.AccountGuard;

import me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter.OnItemClickListener;

/**
 * 点击证券商列表中的证券商item
 */
final class TradeBrokerClickCommand implements OnItemClickListener {
    private final TradeIndexViewModel viewModel;

    private TradeBrokerClickCommand(TradeIndexViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static OnItemClickListener create(TradeIndexViewModel viewModel) {
        return new TradeBrokerClickCommand(viewModel);
    }

    @Override
    public void onItemClick(Object param, int position) {
        if (!AccountGuard.checkLoggedIn(viewModel.getActivity())) {
            return;
        }

        // Re-reading the cached list makes position refer to what TradeUserData holds now, and it
        // replaces the view model's field.
        viewModel.brokers = TradeUserData
                .getInstance(viewModel.context).getTradeBrokers();
        if (viewModel.brokers == null || viewModel.brokers.get(position) == null) {
            return;
        }

        TradeBrokerMsg item = viewModel.brokers.get(position);

        if (item.serverSevs != null) {
            if (item.serverSevs.size() == 0) {
                ToastUtil.showToast(viewModel.getActivity(),
                        "该交易商暂无数据");
            } else {
                viewModel.getFragment().openLogin(item, true);
            }
        }
        // Every tap that gets this far fetches servers. isOpen is true only when serverSevs was
        // null, so the reply opens login just in the case not handled above.
        viewModel.loadServers(item, item.serverSevs != null ? false : true);
    }
}
